/*
 * Exercises TaggedBridge, whose constructor overloads wrap very different targets (a text field,
 * an activity, builders, camera quirks, overlays, futures, sinks and players) and whose methods
 * each act on the wrapped target. Some constructors take an integer kind plus a byte and create
 * their own target, which the tests read back through the target property. Each test builds a
 * bridge around a small real or fake object, calls one method and checks the effect on that object
 * or on a collector list. Robolectric supplies the application, the activity and the cache
 * directory that the view and file cases need.
 */
package app.plugins.bridge

import android.app.Activity
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.util.Size
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.mode.FormArguments
import app.tasks.ReplyHandle
import authcore.TokenResult
import authimpl.AuthUserImpl
import buffers.ParsableBuffer
import callbacks.RequestHandler
import cameraimpl.Quirks
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.stripe.android.view.StripeEditText
import core.CameraImage
import core.ClosableHandle
import credentialerrors.ClearCredentialFailure
import datasources.SourceInputStream
import dispatch.Request
import exifsupport.ExifDocument
import extractors.PeekableInput
import fields.CheckboxElement
import fields.Sections
import fields.TextElement
import formconfig.AddressCollectionMode
import formconfig.BillingConfiguration
import formconfig.CollectionMode
import formconfig.PhoneCollection
import forms.CheckboxSpec
import forms.EmailSpec
import forms.NameSpec
import forms.StaticTextElement
import forms.StaticTextSpec
import futures.ListFuture
import headers.HeaderBuilder
import imaging.InputPacket
import io.flutter.plugin.common.EventChannel
import keystore.KeyConfig
import keystore.KeyWrapper
import layoutconsumers.LayoutConsumer
import maps.MapController
import metadata.ExifInfo
import overlays.OverlayOptions
import packets.ImagePacket
import playback.PlayerSource
import playback.SourcePlayer
import providers.ValueHolder
import walletapi.WalletRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException
import java.util.function.Consumer
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class TaggedBridgeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun removeLastCharacterKeepsOneAndMovesCursorToEnd() {
        val field = StripeEditText(app)
        field.setText("abc")
        // Deleting from "abc" leaves "ab" with the cursor at index 2, the new end of the text.
        TaggedBridge(field).removeLastCharacter()
        assertEquals("ab" to 2, field.text.toString() to field.selectionStart)
        field.setText("a")
        // A one-character text is left unchanged, so the field never becomes empty this way.
        TaggedBridge(field).removeLastCharacter()
        assertEquals("a", field.text.toString())
    }

    @Test
    fun resizeImageScalesIntoTheCacheOrKeepsThePath() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val source = File(app.cacheDir, "in/photo.jpg").apply { parentFile!!.mkdirs() }
        // A real 400 by 300 JPEG is written so the bridge has a decodable source.
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", source)
        val bridge = TaggedBridge(activity, null)
        // With both dimension bounds null, the original path comes back unchanged.
        assertEquals(source.path, bridge.resizeImage(source.path, null, null, 100))
        // Passing 100.0 as the first bound yields a non-empty file named scaled_ plus the source
        // name, placed in the activity cache directory rather than next to the source.
        val scaled = bridge.resizeImage(source.path, 100.0, null, 80)
        assertEquals(File(activity.cacheDir, "scaled_photo.jpg").path, scaled)
        assertTrue(File(scaled).length() > 0)
    }

    @Test
    fun headerTextPairsNamesAndValues() {
        val builder = HeaderBuilder().add("A", "1").add("B", "2")
        // A name appended without a value is dropped, so only complete name and value pairs
        // appear, each ending in a newline.
        builder.entries.add("C")
        assertEquals("A: 1\nB: 2\n", TaggedBridge(builder).toString())
    }

    @Test
    fun formElementsDropNeverAddPlaceholdersAndSort() {
        val configuration = BillingConfiguration(CollectionMode.Always, CollectionMode.Never, CollectionMode.Automatic, AddressCollectionMode.Full)
        val arguments = FormArguments(configuration, false, "Shop", mapOf("billing_details[name]" to "Ann"))
        val specs = listOf(EmailSpec(), StaticTextSpec("note", 7), NameSpec(), CheckboxSpec("agree"))
        // Four specs give four elements in the asserted class order, with the section last.
        val elements = TaggedBridge(arguments).buildFormElements(null, specs, emptyList<Any>(), PhoneCollection.AUTOMATIC)
        assertEquals(
            listOf(TextElement::class, StaticTextElement::class, CheckboxElement::class, Sections.Section::class),
            elements.map { it!!::class }
        )
        // The first text field is prefilled with Ann from the initial values map in FormArguments.
        assertEquals("Ann", (elements[0] as TextElement).controller.initialValue)
        // The checkbox label is formatted text whose only argument is the name Shop passed in
        // FormArguments.
        assertArrayEquals(arrayOf<Any?>("Shop"), ((elements[2] as CheckboxElement).controller.label as textres.FormattedText).args)
    }

    private fun jpegBytes(bridge: TaggedBridge, bytes: ByteArray): ByteArray {
        // The raw bytes become a single-plane image, and exif is read from the same bytes, so
        // process sees exactly those bytes as the JPEG data.
        val image = CameraImage(arrayOf(CameraImage.Plane(ByteBuffer.wrap(bytes), 0, 1)), 4, 4)
        val exif = ExifInfo(ExifDocument(ByteArrayInputStream(bytes)))
        val packet = InputPacket(ImagePacket(image, exif, 256, Size(4, 4), Rect(0, 0, 4, 4), 90, Matrix(), null), 100)
        // The result is expected to be an ImagePacket whose data is a byte array.
        return (bridge.process(packet) as ImagePacket).data as ByteArray
    }

    @Test
    fun jpegProcessingTrimsWithTheQuirkOnly() {
        val fixed = TaggedBridge(Quirks(listOf(IncorrectJpegMetadataQuirk())), 0)
        // SOI, an APP1 segment of length 4, then SOS: the walk keeps everything.
        val walked = byteArrayOf(-1, -40, -1, -31, 0, 4, 1, 2, -1, -38, 5, 6)
        assertArrayEquals(walked, jpegBytes(fixed, walked))
        // No marker at 2: the data starts at the next SOI; without the quirk nothing is trimmed.
        val shifted = byteArrayOf(0, 0, 0, -1, -40, 9, 9)
        assertArrayEquals(byteArrayOf(-1, -40, 9, 9), jpegBytes(fixed, shifted))
        assertArrayEquals(shifted, jpegBytes(TaggedBridge(Quirks(emptyList()), 0), shifted))
        // No SOI and a last byte of 0xFF: the whole buffer is kept.
        assertEquals(5, jpegBytes(fixed, byteArrayOf(0, 0, 0, 0, -1)).size)
    }

    @Test
    fun processEncodesYuvRejectsOtherFormatsAndClosesTheImage() {
        // The Y plane has 16 bytes for 4 by 4 pixels, and the two chroma planes share one 4-byte
        // buffer.
        val y = ByteBuffer.wrap(ByteArray(16) { 100 })
        val chroma = ByteBuffer.wrap(ByteArray(4) { -128 })
        val image = CameraImage(arrayOf(CameraImage.Plane(y, 4, 1), CameraImage.Plane(chroma, 2, 1), CameraImage.Plane(chroma, 2, 1)), 4, 4)
        // Cropping to (2,2)-(4,4) must give a 2 by 2 output whose crop rect starts at the origin
        // and keeps the capture result.
        val packet = ImagePacket(image, null, 35, Size(4, 4), Rect(2, 2, 4, 4), 0, Matrix(), "result")
        val out = TaggedBridge(Quirks(emptyList()), 0).process(InputPacket(packet, 90)) as ImagePacket
        assertEquals(listOf(256, Size(2, 2), Rect(0, 0, 2, 2), "result"), listOf(out.format, out.size, out.cropRect, out.captureResult))
        // The output starts with the SOI marker used in the JPEG test above.
        assertArrayEquals(byteArrayOf(-1, -40), (out.data as ByteArray).copyOf(2))
        // Mapping the old crop corner (2,2) through the new sensor-to-buffer transform must give
        // (0,0), so the transform accounts for the crop shift.
        val origin = floatArrayOf(2f, 2f).also { out.sensorToBufferTransform.mapPoints(it) }
        assertArrayEquals(floatArrayOf(0f, 0f), origin, 0f)
        assertTrue(image.closed)
        val other = CameraImage(emptyArray(), 4, 4)
        val bad = InputPacket(ImagePacket(other, null, 17, Size(4, 4), Rect(0, 0, 4, 4), 0, Matrix(), null), 90)
        // An unsupported format throws IllegalArgumentException, and the image is still closed on
        // this path.
        assertThrows(IllegalArgumentException::class.java) { TaggedBridge(Quirks(emptyList()), 0).process(bad) }
        assertTrue(other.closed)
    }

    @Test
    fun groundOverlayOptionsAndChecks() {
        // Kind 4 creates an OverlayOptions target with the defaults checked on the next line.
        val bridge = TaggedBridge(4, 0.toByte())
        val options = bridge.target as OverlayOptions
        assertEquals(OverlayOptions(visible = true, transparency = 0f, anchorU = 0.5f, anchorV = 0.5f, clickable = false), options)
        // An alpha above 1 is rejected.
        assertThrows(IllegalArgumentException::class.java) { bridge.setAlpha(1.5f) }
        // A rotation of -90 is stored as a bearing of 270.
        bridge.setRotation(-90f)
        // With a null height, the stored height is -1.
        bridge.setPosition(LatLng(1.0, 2.0), 10f, null)
        assertEquals(listOf(270f, 10f, -1f), listOf(options.bearing, options.width, options.height))
        // Once a position is set, setting bounds throws, and the reverse order throws too, so an
        // overlay uses only one way of placement.
        assertThrows(IllegalStateException::class.java) { bridge.setPositionFromBounds(LatLngBounds(LatLng(0.0, 0.0), LatLng(1.0, 1.0))) }
        val bounded = TaggedBridge(4, 0.toByte())
        bounded.setPositionFromBounds(LatLngBounds(LatLng(0.0, 0.0), LatLng(1.0, 1.0)))
        assertThrows(IllegalStateException::class.java) { bounded.setPosition(LatLng(1.0, 2.0), 10f, 5f) }
    }

    @Test
    fun id3PeekDecodesTheFirstTagAndSkipsTheRest() {
        // The first tag is 23 bytes (a 10-byte header, a 4-byte frame id and 9 more bytes), the
        // second is a bare 10-byte header, and two extra bytes follow.
        val first = byteArrayOf(73, 68, 51, 3, 0, 0, 0, 0, 0, 13) + "TIT2".toByteArray() + byteArrayOf(0, 0, 0, 3, 0, 0, 0, 72, 105)
        val second = byteArrayOf(73, 68, 51, 3, 0, 0, 0, 0, 0, 0)
        val input = PeekableInput(first + second + byteArrayOf(1, 2))
        val bridge = TaggedBridge(16, 0.toByte())
        // Only the first tag's frame is returned as an entry.
        assertEquals(listOf("TIT2" to "Hi"), bridge.parseId3Tag(input, null)!!.entries)
        // Peeking stops after both tags, at 23 + 10 = 33, leaving the two trailing bytes unread.
        assertEquals(33, input.peekPosition)
        // Kind 16 keeps a 10-byte buffer as its target after parsing.
        assertTrue((bridge.target as ParsableBuffer).data.size == 10)
    }

    @Test
    fun counterAndManifest() {
        val counter = TaggedBridge(24, 0.toByte())
        // Kind 24 wraps an AtomicLong, so two increments read back as 2.
        counter.increment()
        counter.increment()
        assertEquals(2L, (counter.target as java.util.concurrent.atomic.AtomicLong).get())
        val xml = "<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\" Duration=\"100\"><StreamIndex Type=\"video\"/></SmoothStreamingMedia>"
        // MajorVersion becomes an Int, Duration a Long, and each StreamIndex Type an entry in
        // streamTypes.
        val manifest = TaggedBridge(0, 0.toByte()).parseFromUri(Uri.parse("http://h/m"), SourceInputStream(ByteArrayInputStream(xml.toByteArray()))) as ParsedManifest
        assertEquals(listOf<Any>(2, 100L, listOf("video")), listOf(manifest.majorVersion, manifest.duration, manifest.streamTypes))
    }

    @Test
    fun walletCredentialKeyDispatchAndPlayer() {
        val source = TaskCompletionSource<Any?>()
        // Accepting the request completes the task source with false.
        TaggedBridge(WalletRequest("{}"), 0).accept(zzy(), source)
        assertEquals(false, source.task.result)
        val sent = ArrayList<Any?>()
        val handle = ReplyHandle { sent += it }
        // A clear failure is sent as a three-element list of a fixed title, the failure message
        // and null, and onResult(null) then sends a one-element list.
        TaggedBridge(handle, 0).reportClearFailure(ClearCredentialFailure("gone"))
        TaggedBridge(handle, 0).onResult(null)
        assertEquals(listOf(listOf("Clear Failed", "gone", null), listOf(null)), sent)
        val config = KeyConfig("k")
        // The wrapper holds the very KeyConfig instance from the holder.
        assertSame(config, (TaggedBridge(ValueHolder(config), 0).get() as KeyWrapper).config)
        val request = Request("r")
        // dispatch returns whatever the handler returns, and this handler echoes its input.
        assertSame(request, TaggedBridge(RequestHandler { it }, 0).dispatch(request))
        val playerSource = object : PlayerSource {}
        assertSame(playerSource, (TaggedBridge(playerSource, 0).createPlayer(0, null, null) as SourcePlayer).source)
    }

    @Test
    fun futureCallbacks() {
        val future = ListFuture()
        val bridge = TaggedBridge(future, 0)
        // setResultOnce gives the bridge the completer for listFuture, and a second call, even
        // with null, throws IllegalStateException.
        val listFuture = CallbackToFutureAdapter.getFuture<Any?> { bridge.setResultOnce(it) }
        assertThrows(IllegalStateException::class.java) { bridge.setResultOnce(null) }
        val items = arrayListOf<Any?>(1)
        // The value seen through listFuture is a copy: adding 2 to items afterwards leaves the
        // result as [1].
        TaggedBridge(future.resultCompleter, 0).onSuccess(items)
        items.add(2)
        assertEquals(listOf(1), listFuture.get())
        val timedOut = CallbackToFutureAdapter.getFuture<Any?> { TaggedBridge(it, 0).onFailure(TimeoutException()); "t" }
        // A TimeoutException comes through as the cause of the failed future.
        assertTrue(assertThrows(ExecutionException::class.java) { timedOut.get() }.cause is TimeoutException)
        val failed = CallbackToFutureAdapter.getFuture<Any?> { TaggedBridge(it, 0).onError(IllegalStateException()); "f" }
        // Other errors complete the future successfully with an empty list instead of failing it.
        assertEquals(emptyList<Any>(), failed.get())
        var closed = false
        // Kind 8 closes the wrapped handle on error, even when the error is null.
        TaggedBridge(object : ClosableHandle { override fun close() { closed = true } }, 8).onError(null)
        assertTrue(closed)
    }

    @Test
    fun tokenContinuationUsesTheUsersApp() {
        // The app named auth-app is registered first, matching the name AuthUserImpl is built
        // with.
        FirebaseApp.initializeApp(FirebaseOptions("p", null), "auth-app")
        val task = TaggedBridge(AuthUserImpl("auth-app"), 0).then(Tasks.forResult<Any?>(TokenResult("tok"))) as Task<*>
        assertTrue(task.isSuccessful)
        // An empty token makes then throw IllegalArgumentException instead of returning a failed
        // task.
        assertThrows(IllegalArgumentException::class.java) { TaggedBridge(AuthUserImpl("auth-app"), 0).then(Tasks.forResult<Any?>(TokenResult(""))) }
    }

    @Test
    fun videoEventsLoadingStateAndWindowLayout() {
        val events = ArrayList<Any?>()
        val sink = object : EventChannel.EventSink {
            override fun success(event: Any?) { events += event }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        }
        // The third argument, 0, does not appear in the event, while width, height and duration
        // do.
        TaggedBridge(sink, 0).sendInitializedEvent(640, 480, 0, 5000L)
        assertEquals(listOf(mapOf("event" to "initialized", "width" to 640, "height" to 480, "duration" to 5000L)), events)
        val loading = ArrayList<Any>()
        // The controller callback receives the controller id 3 and the new loading flag.
        TaggedBridge(MapController(3) { id, on -> loading += id to on }, 0).setLoadingState(true)
        assertEquals(listOf(3 to true), loading)
        val component = WindowComponent()
        val received = ArrayList<Any?>()
        // The registration exposes the remove method as a reflective Method, together with the
        // proxy consumer it registered on the component.
        val registration = TaggedBridge(javaClass.classLoader, 0)
            .registerWindowLayoutListener(component, kotlin.jvm.internal.ClassReference(String::class.java), null, LayoutConsumer { received += it })
        @Suppress("UNCHECKED_CAST")
        (component.consumer as Consumer<Any?>).accept("layout")
        assertEquals(listOf("layout"), received)
        // Invoking the remove method with the same proxy clears it, because WindowComponent
        // removes only a matching instance.
        registration.removeMethod.invoke(component, registration.proxy)
        assertEquals(null, component.consumer)
    }

    /**
     * Carries the add and remove listener methods the registration calls, and keeps one consumer
     * that it drops only by identity.
     */
    class WindowComponent {
        var consumer: Any? = null

        fun addWindowLayoutInfoListener(activity: Activity?, consumer: Consumer<*>) { this.consumer = consumer }

        fun removeWindowLayoutInfoListener(consumer: Consumer<*>) { if (this.consumer === consumer) this.consumer = null }
    }
}
