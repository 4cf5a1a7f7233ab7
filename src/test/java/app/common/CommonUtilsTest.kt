/*
 * Tests a wide range of app helpers under Robolectric, grouped by area. The areas are collection
 * and number utilities, Compose unit packing, payment-method icons and titles, composables
 * rendered through ComposeHost, email sign-in link credentials, camera quirk loading and rate
 * scaling, bitmap flipping, map conversions, serialization descriptors, and the Flutter channel
 * for fallback strategies. The tests share only the application context, so they can run in any
 * order. Composable checks read results back through the semantics tree and the drawn icons that
 * ComposeHost exposes. The file-level suppression lets the tests reach members that would
 * otherwise be hidden from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import android.graphics.Bitmap
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.util.Rational
import androidx.camera.core.impl.Quirk
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.auth.EmailAuthCredential
import app.camerax.FallbackStrategyApi
import app.camerax.bridge.DefaultMessageCodec
import app.camerax.bridge.PigeonError
import app.camerax.bridge.PigeonValue
import app.camerax.bridge.ReplyHolder
import app.compose.ComposeHost
import app.compose.iconResource
import app.financial.Fail
import app.map.geo.BoundingBox
import app.map.geo.GeoPoint
import app.map.overlay.Polyline
import app.map.routing.Road
import app.map.routing.model.RoadInstruction
import app.map.tiles.CustomTileSource
import app.map.view.MapView
import app.parcel.CardBrand
import app.payments.model.LinkDetails
import app.payments.model.PaymentMethod
import app.payments.model.PaymentMethodType
import app.payments.selection.LinkOption
import app.payments.selection.PaymentSheetState
import app.payments.selection.SavedCardOption
import app.payments.selection.SheetConfig
import app.serialization.ContextDescriptor
import app.serialization.NullableDescriptor
import app.strings.ReplaceTransformation
import app.strings.resolvableString
import app.strings.resourceString
import app.strings.staticString
import app.ui.form.FieldLabel
import app.ui.form.FormElement
import app.ui.form.SectionFieldController
import io.flutter.embedding.engine.dart.DartMessenger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.serializer
import messaging.MessageReply
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.MapTileIndex
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    /**
     * The Robolectric application serves as the context for quirk settings, string-array loading
     * and the map view.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun stdlibOutlines() {
        val out = ByteArrayOutputStream()
        // The copy uses a 2-byte buffer, yet the returned total must still count all five bytes,
        // so the buffer size does not cap the result.
        assertEquals(5L, ByteArrayInputStream(byteArrayOf(1, 2, 3, 4, 5)).copyTo(out, 2))
        assertEquals(listOf(1, 2, 3), listOf(listOf(1), listOf(2, 3)).flattenToList())
        // A search for 4 in [1, 3, 5] misses, and the insertion point 2 comes back encoded as -(2)
        // - 1 = -3. A search for 3 hits and returns its index, 1.
        assertEquals(-3 to 1, arrayListOf<Int?>(1, 3, 5).sortedSearch(4) to arrayListOf<Int?>(1, 3, 5).sortedSearch(3))
        // A Collection reports its own size of 3, while a bare Iterable has no size, so the
        // default 7 comes back.
        assertEquals(3 to 7, sizeOrDefault(listOf(1, 2, 3), 7) to sizeOrDefault(Iterable { listOf(1).iterator() }, 7))
        val slots = arrayOf<Any?>("a")
        // Index 5 lies past the one-slot array and is ignored without an exception, and index 0
        // then clears the only slot.
        clearSlot(5, slots)
        clearSlot(0, slots)
        assertNull(slots[0])
        // Read as an unsigned 64-bit value, -1 is 2^64 - 1, which rounds to 1.8446744073709552E19
        // as a double.
        assertEquals(1.8446744073709552E19, unsignedToDouble(-1L), 0.0)
        assertEquals(emptyList<String>(), finishList(getDefaultBuffer<String>()))
        val filled = finishList(getDefaultBuffer<String>().apply { add("x") })
        assertEquals(listOf("x"), filled)
        // The finished list is read-only, so a mutating call through a MutableList cast must
        // throw.
        assertThrows(UnsupportedOperationException::class.java) { (filled as MutableList<String>).add("y") }
        // Adding a duplicate 2 works because the result is a mutable list, and distinct then drops
        // the duplicate again.
        assertEquals(listOf(1, 2), arrayListOfElements(1, 2).apply { add(2) }.distinct())
        assertEquals(listOf("a"), mutableListOfElements("a"))
        // A one-element list survives compaction, while a single null argument gives an empty list
        // rather than a list holding null.
        assertEquals(listOf(1) to emptyList<Int>(), listOf(1).compactList() to listOfNonNull<Int>(null))
        // An empty list yields the empty range 0..-1, so loops over it run zero times.
        assertEquals(0..-1, emptyList<Int>().indexRange())
        // A false condition throws, and the %d in the template is filled with the trailing
        // argument 7.
        assertEquals("bad 7", assertThrows(IllegalArgumentException::class.java) { checkArgument("bad %d", false, 7) }.message)
        assertThrows(NullPointerException::class.java) { checkNotNullValue(null, "m") }
        assertThrows(ArithmeticException::class.java) { indexOverflow() }
    }

    @Test
    fun composeUnitPacking() {
        // A packed unit keeps the float's raw bits in the low 32 bits and the unit type in the
        // high 32 bits, and here the type 1 is passed in directly.
        assertEquals(0x1_3F80_0000L, packUnit(1.0f, 1L shl 32))
        // Converting -1 to sp packs it as the float -1 with type 1, the same type given to
        // packUnit above.
        assertEquals(0x1_BF80_0000L, intToSp(-1))
        // Only the high word is compared here: em packs as type 2, and sp on the next line as type
        // 1.
        assertEquals(2L, doubleToEm(1.0) ushr 32)
        assertEquals(1L, doubleToSp(2.0) ushr 32)
        // A zero high word counts as unspecified, whatever the low bits hold.
        assertTrue(isUnspecifiedUnit(0x3F80_0000L))
        assertThrows(IllegalArgumentException::class.java) { checkSpecifiedUnit(0L) }
        // An offset puts x's float bits in the high word and y's in the low word.
        assertEquals(0x3F800000_40000000L, packOffset(1f, 2f))
        // An int offset puts 3 in the high word and leaves the low word zero.
        assertEquals(0x3_0000_0000L, packIntOffset(3))
    }

    @Test
    fun cardBrandIconsAndDisplayText() {
        // Resource ids are compared as raw numbers, and these two must differ.
        assertEquals(2131231111 to 2131231146, getSecondaryIconRes(CardBrand.Visa) to getPrimaryIconRes(CardBrand.Unknown))
        // The variable and the display name say amex, but the brand passed in is Visa.
        val amex = PaymentMethod(PaymentMethodType.Card, card = PaymentMethod.Card(CardBrand.Visa, "amex", "4242"))
        // The positional true, the named isCurrentTabSelected flag and the defaults must each pick
        // a different id for the same card.
        assertEquals(listOf(2131231226, 2131231148, 2131231149), listOf(amex.findIconRes(true), amex.findIconRes(isCurrentTabSelected = true), amex.findIconRes()))
        val placeholder = PaymentMethod(PaymentMethodType.Card, isPlaceholder = true)
        // A placeholder shown as a primary title uses the lock drawable.
        assertEquals(R.drawable.stripe_ic_lock, placeholder.findIconRes(isForPrimaryTitle = true))
        assertEquals(R.drawable.stripe_circle, determineCurrentTabIcon(false))
        assertEquals(2131231210, PaymentMethod(PaymentMethodType.SepaDebit).findIconRes())
        val bank = PaymentMethod(PaymentMethodType.USBankAccount, usBankAccount = PaymentMethod.Details("6789", "Bank of America"))
        // A bank account with a recognised bank name gets that bank's drawable. A method of the
        // Ideal type expects the same id as an unknown card brand's primary icon.
        assertEquals(R.drawable.stripe_ic_bank_boa to 2131231146, bank.findIconRes() to PaymentMethod(PaymentMethodType.Ideal).findIconRes())
        // A placeholder's title is a plain resource string, a card's title formats its last four
        // digits into a resource (next line), and Link shows the account email as a static string.
        assertEquals(resourceString(2131952182), placeholder.getTitleText(true))
        assertEquals(resolvableString(2131952319, arrayOf("4242"), emptyList()), amex.getTitleText(false))
        val link = PaymentMethod(PaymentMethodType.Link, linkDetails = LinkDetails("a@b.c", "1234"))
        assertEquals(staticString("a@b.c"), link.getTitleText(true))
        // Null maps to null, not to an empty text.
        assertNull(null.toResourceText())
        // These replacements turn the terms tags in the mandate string into an HTML anchor and its
        // closing tag.
        val terms = listOf(ReplaceTransformation("<terms>", "<a href=\"https://stripe.com/ach-payments/authorization\">"), ReplaceTransformation("</terms>", "</a>"))
        // With an account name and only the fifth flag set, the mandate is a resource formatted
        // with the account name, carrying the terms replacements.
        assertEquals(resolvableString(2131952445, arrayOf("Acct"), terms), achMandateText("Shop", "Acct", false, false, true, false, false))
        val prefixed = achMandateText("Shop", null, false, true, false, false, false).toString()
        // The text has no account name and the fourth flag is set, so it must include both
        // resource ids, checked in its string form.
        assertTrue(prefixed, prefixed.contains("2131952286") && prefixed.contains("2131952233"))
        assertEquals("a1 2 ", "a12".spaceDigits())
        // A null config flag turns the saved card's flag from true to false.
        val state = PaymentSheetState(SavedCardOption("c", true)).withConfigFlag(null)
        // For the pair comparison to hold, withFlag(false) must give back the LinkOption object
        // itself.
        assertEquals(SavedCardOption("c", false) to LinkOption, state.savedOption to LinkOption.withFlag(false))
        assertEquals("Filled.Check", getCheckIcon().name)
    }

    @Test
    fun composables() {
        var layout: TextLayoutResult? = null
        var brush: Brush? = null
        val form = FormElement(SectionFieldController(SectionFieldController.FieldController(MutableStateFlow(FieldLabel(2131952205)))), MutableStateFlow("Bad"))
        // Everything is composed in one host, so the order of texts and icons follows the order of
        // composition.
        val host = ComposeHost {
            BankIcon(null)
            BankIcon("Bank of America")
            FormElementSection(true, form, form.sectionController, Modifier)
            ProcessingBadge()
            LoadingIndicator(Modifier.testTag("spin").size(16.dp))
            Shimmer { brush = it }
            // Only the panel that is shown inside inspection mode is expected in the semantics
            // tree, and the one passed false must be absent.
            CompositionLocalProvider(LocalInspectionMode provides true) { SlidingPanel(true, Modifier.testTag("panel")) }
            SlidingPanel(false, Modifier.testTag("hidden"))
            ErrorPaneContent(Fail<Unit>(IllegalStateException("x"))) {}
            ErrorPane()
            rememberStateHolder().SaveableStateProvider("k") { Text("kept") }
            BasicText("ab", onTextLayout = { layout = it })
        }
        // The first two painted icons come from the two BankIcon calls in order: no bank name,
        // then a recognised one.
        assertEquals(listOf(2131231231, R.drawable.stripe_ic_bank_boa), host.icons.take(2).map { it.iconResource() })
        // The texts arrive in semantics order, and the form's "Bad" value appears among them.
        assertEquals(listOf("Processing", "Bad", "Processing", "Close", "kept", "ab"), host.texts())
        // ComposeHost runs at density 1, so 16.dp measures as 16 px.
        assertEquals(IntSize(16, 16), host.node("spin").size)
        assertNotNull(host.node("panel"))
        assertTrue(host.nodes.none { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.TestTag) == "hidden" })
        // Shimmer hands its brush to the callback during composition.
        assertTrue(brush is Brush)
        // The Latin string "ab" resolves left to right at offset 1.
        assertEquals(ResolvedTextDirection.Ltr, layout!!.textDirectionAt(1))
    }

    @Test
    fun errorPaneClosesWithTheError() {
        var closed: Throwable? = null
        val error = IllegalStateException("x")
        val host = ComposeHost { ErrorPaneContent(Fail<Unit>(error)) { closed = it } }
        // The error pane has exactly one clickable node, and invoking its action must pass the
        // original throwable to the close callback, checked by identity.
        host.nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertSame(error, closed)
    }

    @Test
    fun credentialWithLinkNeedsASignInLink() {
        val link = "https://x.page.link/?apiKey=k&oobCode=c&mode=signIn"
        // The credential keeps the link exactly as it was given.
        assertEquals(link, credentialWithLink("a@b.c", link).signInLink)
        // Only sign-in links are accepted: the same link with another mode, or text that is no
        // link at all, throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { credentialWithLink("a@b.c", link.replace("signIn", "resetPassword")) }
        assertThrows(IllegalArgumentException::class.java) { credentialWithLink("a@b.c", "not a link") }
    }

    /**
     * This Quirk implementation has a class name that loadQuirkClasses can resolve and keep.
     */
    class TestQuirk : Quirk

    @Test
    fun cameraQuirksAndRates() {
        val metadata = Bundle().apply {
            // With the default switched off, a quirk present on the device is not enabled on that
            // account alone.
            putBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", false)
            // The force-enabled entry points at a framework string array whose entries name no
            // quirk classes, so the loaded set is empty.
            putInt("androidx.camera.core.quirks.FORCE_ENABLED", android.R.array.emailAddressTypes)
        }
        val settings = loadQuirkSettings(app, metadata)
        assertEquals(false to emptySet<Class<*>>(), settings.isEnabledWhenDeviceHasQuirk to settings.forceEnabledQuirks)
        // A name that resolves to a Quirk is kept, while String loads but is not a Quirk and an
        // unknown name cannot load, so both are dropped.
        assertEquals(setOf(TestQuirk::class.java), loadQuirkClasses(arrayOf(TestQuirk::class.java.name, "java.lang.String", "no.Such")))
        // A key whose id names no string array gives an empty array instead of an exception.
        assertEquals(0, loadStringArray(app, Bundle().apply { putInt("k", 1) }, "k").size)
        // 25 × 3/2 = 37.5, which rounds to 38, and a null or NaN ratio leaves the rate at 25.
        assertEquals(listOf(38, 25, 25), listOf(scaleRate(25, Rational(3, 2)), scaleRate(25, null), scaleRate(25, Rational.NaN)))
        assertTrue(isInvalidRatio(Rational.ZERO))
    }

    @Test
    fun bitmapFlipAndDecode() {
        val input = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // Value 2 returns a new bitmap of the same width and recycles the input, so only the
        // returned bitmap stays usable.
        val flipped = flipBitmap(input, 2)!!
        assertTrue(input.isRecycled && flipped.width == 4)
        val plain = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // Value 6 returns the very same bitmap instance.
        assertSame(plain, flipBitmap(plain, 6))
        // The bitmap is encoded as PNG so that decodeBitmap receives real image bytes.
        val png = ByteArrayOutputStream().also { plain.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        assertNotNull(png.decodeBitmap())
    }

    @Test
    fun mapHelpers() {
        val paint = createPaint(7, 3f, Paint.Style.STROKE, null)
        // The paint takes the given colour and width and gets a round cap.
        assertEquals(listOf<Any>(7, 3f, Paint.Cap.ROUND), listOf(paint.color, paint.strokeWidth, paint.strokeCap))
        val line = Polyline()
        applyOutlineStyle(line, 1, 4f, null, 2f, true)
        // Outlining adds two paint lists, a solid one and one with a dash effect.
        assertEquals(2, line.outlinePaintLists.size)
        // The stroke width 4 and the outline 2 add up to the solid outline's width of 6.
        assertEquals(6f, (line.outlinePaintLists[0] as app.map.paint.SolidPaintList).paint.strokeWidth)
        assertTrue(line.outlinePaintLists[1].paint.pathEffect is DashPathEffect)
        // An Int latitude is accepted and widened, as the round trip to 1.0 shows.
        val point = hashMapOf("lat" to 1, "lon" to 2.5).toGeoPoint()
        assertTrue(point.isSamePoint(GeoPoint(1.0, 2.5)))
        assertEquals(mapOf("lat" to 1.0, "lon" to 2.5), point.toHashMap())
        // A map without "lon" cannot form a point and throws.
        assertThrows(IllegalArgumentException::class.java) { hashMapOf("lat" to 1).toGeoPoint() }
        // The constructor order north, east, south, west maps onto the keys of the same names.
        assertEquals(mapOf("north" to 2.0, "east" to 3.0, "south" to 0.0, "west" to 1.0), BoundingBox(2.0, 3.0, 0.0, 1.0).toHashMap())
        val road = Road(60.0, 1.5).toHashMap("k", "enc", listOf(RoadInstruction("Left", point)))
        // Each instruction becomes a map, with its point nested as a lat/lon map.
        assertEquals(listOf(mapOf("instruction" to "Left", "geoPoint" to mapOf("lat" to 1.0, "lon" to 2.5))), road["instructions"])
        // A null key with no instructions still yields an empty list rather than leaving the entry
        // out.
        assertEquals(emptyList<Any>(), Road(60.0, 1.5).toHashMap(null, "enc", emptyList())["instructions"])
        val map = MapView(app)
        map.setCustomTileSource("tiles", 1, 19, 256, ".png", arrayOf("https://t/"), "key" to "v")
        val source = map.tileProvider.tileSource as CustomTileSource
        // Zoom 3, x 1 and y 2 become the path 3/1/2 after the base URL, followed by the extension
        // and the key=v query built from the pair.
        assertEquals("https://t/3/1/2.png?key=v", source.getTileURLString(MapTileIndex.getTileIndex(3, 1, 2)))
        // The list is read as red, green and blue components.
        assertEquals(android.graphics.Color.rgb(1, 2, 3), rgbFromList(listOf(1, 2, 3)))
        assertEquals(true to false, isSameInt(1, 1) to isSameInt(1, 2))
    }

    @Test
    fun capturedClassUnwrapsNullable() {
        val descriptor = NullableDescriptor(ContextDescriptor(String.serializer().descriptor, String::class))
        // The nullable wrapper is unwrapped to reach the class held by the context descriptor.
        assertEquals(String::class, descriptor.capturedClass())
        // A descriptor without captured context gives null.
        assertNull(String.serializer().descriptor.capturedClass())
    }

    @Test
    fun fallbackStrategyChannelsAndReplies() {
        // The two messengers are linked, so what dart sends reaches the handlers registered on
        // host.
        val (host, dart) = DartMessenger.pair()
        val codec = DefaultMessageCodec(1)
        // The codec is shared by sending, replying and decoding. lowerQualityThan throws a
        // PigeonError to exercise the error reply.
        val api = object : FallbackStrategyApi(FallbackStrategyApi.Registrar(codec)) {
            override fun higherQualityOrLowerThan(quality: Any?) = "hl:$quality"
            override fun higherQualityThan(quality: Any?) = "h:$quality"
            override fun lowerQualityOrHigherThan(quality: Any?) = "lh:$quality"
            override fun lowerQualityThan(quality: Any?): Any = throw PigeonError("bad", "no", null)
        }
        setUpFallbackStrategy(host, api)
        val replies = ArrayList<Any?>()
        val prefix = "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy."
        for ((i, name) in listOf("higherQualityThan", "lowerQualityThan").withIndex()) {
            // Each message is [instance id, quality], and the loop index supplies the ids 0 and 1.
            dart.send(prefix + name, codec.encodeMessage(listOf(i.toLong(), "SD"))) { replies += codec.decodeMessage(it) }
        }
        // A success replies with a one-element list holding null, and the PigeonError reply lists
        // its code, message and details.
        assertEquals(listOf(listOf(null), listOf("bad", "no", null)), replies)
        // The value returned by higherQualityThan is stored in the registrar under id 0.
        assertEquals("h:SD", api.registrar!!.instances[0L])
        // Passing null removes the handlers, so the message for id 2 creates no instance.
        setUpFallbackStrategy(host, null)
        dart.send(prefix + "higherQualityThan", codec.encodeMessage(listOf(2L, "SD"))) { replies += it }
        assertEquals(null, api.registrar!!.instances[2L])
        val sent = ArrayList<Any?>()
        val holder = ReplyHolder(object : MessageReply { override fun reply(reply: Any?) { sent += reply } })
        val value = PigeonValue(1)
        replyWithValue(holder, Result.success(value))
        replyWithInstance(holder, Result.failure(IllegalStateException("x")))
        // A success reply wraps the value in a one-element list.
        assertEquals(listOf(value), sent[0])
        // A failure reply starts with the exception's simple class name and its toString text.
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: x"), (sent[1] as List<*>).take(2))
        var failed: Result<Int>? = null
        // deliverFailure hands the PigeonError itself to the callback inside a failed Result.
        deliverFailure<Int>({ failed = it }, PigeonError("c", "m", null))
        assertEquals("c", (failed!!.exceptionOrNull() as PigeonError).code)
        assertEquals("IllegalStateException", errorDetails(IllegalStateException())[0])
    }
}
