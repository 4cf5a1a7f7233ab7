/*
 * Gathers standalone helpers for payment-method display, map overlays and map data, camera quirk
 * settings, Flutter channel replies and Compose screens; apart from the cached check icon they
 * share no state. Packed Long values follow one layout: packUnit ORs a unit tag above the low 32
 * bits of a float, and isUnspecifiedUnit and checkSpecifiedUnit read that tag back. Payment
 * display goes from getTitleText and findIconRes into the brand and tab icon lookups, with a fixed
 * fallback id when no icon is found. Quirk settings flow from manifest metadata through
 * loadStringArray and loadQuirkClasses into loadQuirkSettings. The map helpers turn points, boxes
 * and roads into string-keyed maps, and toGeoPoint turns a point map back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.QuirkSettings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.ActionCodeUrl
import app.auth.EmailAuthCredential
import app.camera.CameraLog
import app.camerax.FallbackStrategyApi
import app.camerax.FallbackStrategyHandler
import app.camerax.bridge.DefaultMessageCodec
import app.camerax.bridge.PigeonError
import app.camerax.bridge.PigeonInstance
import app.camerax.bridge.PigeonValue
import app.camerax.bridge.ReplyHolder
import app.channels.PigeonChannel
import app.financial.Async
import app.financial.Fail
import app.financial.InterceptBackPress
import app.financial.Loading
import app.financial.Success
import app.financial.Uninitialized
import app.financial.parentViewModel
import app.financial.parentViewModelForPane
import app.financial.error.ErrorViewModel
import app.financial.error.errorViewModel
import app.helpers.wrapError
import app.map.geo.BoundingBox
import app.map.geo.GeoPoint
import app.map.overlay.Polyline
import app.map.paint.SolidPaintList
import app.map.routing.Road
import app.map.routing.model.RoadInstruction
import app.map.tiles.CustomTileSource
import app.map.view.MapView
import app.payments.icons.bankIconRes
import app.parcel.CardBrand
import app.payments.model.PaymentMethod
import app.payments.model.PaymentMethodType
import app.payments.selection.LinkOption
import app.payments.selection.PaymentSheetState
import app.payments.selection.SavedCardOption
import app.payments.selection.SavedPaymentOption
import app.payments.selection.SheetConfig
import app.serialization.ContextDescriptor
import app.serialization.Descriptor
import app.serialization.NullableDescriptor
import app.strings.IdentifierResolvableString
import app.strings.ReplaceTransformation
import app.strings.ResolvableString
import app.strings.concat
import app.strings.linkPrimaryLabel
import app.strings.linkSecondaryLabel
import app.strings.resolvableString
import app.strings.resourceString
import app.strings.staticString
import app.theme.AppTheme
import app.theme.badgeBackground
import app.theme.bank.BankTheme
import app.theme.form.formColors
import app.ui.form.ElementContent
import app.ui.form.FormElement
import app.ui.form.Section
import app.ui.form.SectionFieldController
import app.ui.panel.PanelContent
import com.google.android.gms.common.internal.Preconditions
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.regex.Pattern
import kotlin.collections.builders.ListBuilder
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Reads chunks of up to bufferSize bytes until read returns -1, writing each chunk and adding its
 * length to the total. Neither stream is flushed or closed here. Example: a 10-byte stream with
 * bufferSize 4 is written as 4, 4 and 2 bytes, and the result is 10.
 */
internal fun InputStream.copyTo(out: OutputStream, bufferSize: Int): Long {
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    var total = 0L
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        total += bytes
        bytes = read(buffer)
    }
    return total
}

/**
 * Convert a string to a [ResolvableString] that formats its string with a single placeholder.
 */
fun String?.toResourceText(): IdentifierResolvableString? {
    // A null string gives null. Otherwise the string is the only format argument to the same
    // format resource that getTitleText uses for last-four digits.
    return this?.let {
        resolvableString(2131952319, arrayOf<Any?>(it), emptyList())
    }
}

/**
 * Creates a list builder with an initial capacity of 10.
 */
internal fun <E> getDefaultBuffer(): ListBuilder<E> {
    // Callers add elements to this builder and then pass it to finishList to get the finished
    // list.
    return ListBuilder(10)
}

/**
 * Returns an anti-aliased paint with round caps and round joins. A null pathEffect leaves the
 * stroke solid. applyOutlineStyle builds both its border paint and its line paint with this.
 */
fun createPaint(color: Int, strokeWidth: Float, style: Paint.Style, pathEffect: DashPathEffect?): Paint {
    val paint = Paint()
    paint.isAntiAlias = true
    paint.strokeWidth = strokeWidth
    paint.style = style
    paint.color = color
    paint.strokeCap = Paint.Cap.ROUND
    paint.strokeJoin = Paint.Join.ROUND
    paint.isAntiAlias = true
    if (pathEffect != null) {
        paint.pathEffect = pathEffect
    }
    return paint
}

/**
 * Uses exact double equality with no tolerance, so two points that differ only by rounding count
 * as different.
 */
fun GeoPoint.isSamePoint(other: GeoPoint): Boolean {
    return latitude == other.latitude && longitude == other.longitude
}

fun isSameInt(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Appends each inner iterable, in outer order, into a new ArrayList. Empty inner iterables add
 * nothing, and an empty outer iterable gives an empty list.
 */
fun <T> Iterable<Iterable<T>>.flattenToList(): ArrayList<T> {
    val result = ArrayList<T>()
    for (element in this) {
        result.addAll(element)
    }
    return result
}

/**
 * Unwraps nullable descriptors recursively until a context descriptor supplies its class. Any
 * other kind of descriptor gives null.
 */
fun Descriptor.capturedClass(): KClass<*>? {
    return when (this) {
        is ContextDescriptor -> kClass
        is NullableDescriptor -> original.capturedClass()
        else -> null
    }
}

/**
 * Picks the icon by the enum ordinal rather than by the brand name, so reordering CardBrand
 * entries changes which icon each brand gets. Ordinals above 8 throw. findIconRes uses this set
 * when isForPrimaryTitle is true.
 */
fun getSecondaryIconRes(brand: CardBrand): Int = when (brand.ordinal) {
    0 -> 2131231226
    1 -> 2131231117
    2 -> 2131231058
    3 -> 2131231099
    4 -> 2131231111
    5 -> 2131231096
    6 -> 2131231221
    7 -> 2131231083
    8 -> 2131231223
    else -> throw NoWhenBranchMatchedException()
}

/**
 * findIconRes uses this set for a non-primary title when no tab selection is given. Ordinals above
 * 8 throw.
 */
fun getPrimaryIconRes(brand: CardBrand): Int = when (brand.ordinal) {
    0 -> 2131231149
    1 -> 2131231140
    2 -> 2131231125
    3 -> 2131231134
    4 -> 2131231137
    5 -> 2131231131
    6 -> 2131231143
    7 -> 2131231128
    8 -> 2131231146
    else -> throw NoWhenBranchMatchedException()
}

/**
 * This is the variant findIconRes uses when isCurrentTabSelected is true. It follows the same
 * ordinal order as the other lookups.
 */
private fun getOnIconRes(brand: CardBrand): Int = when (brand.ordinal) {
    0 -> 2131231148
    1 -> 2131231139
    2 -> 2131231124
    3 -> 2131231133
    4 -> 2131231136
    5 -> 2131231130
    6 -> 2131231142
    7 -> 2131231127
    8 -> 2131231145
    else -> throw NoWhenBranchMatchedException()
}

/**
 * This is the variant findIconRes uses when isCurrentTabSelected is false. Ordinals above 8 throw.
 */
private fun getOffIconRes(brand: CardBrand): Int = when (brand.ordinal) {
    0 -> 2131231147
    1 -> 2131231138
    2 -> 2131231123
    3 -> 2131231132
    4 -> 2131231135
    5 -> 2131231129
    6 -> 2131231141
    7 -> 2131231126
    8 -> 2131231144
    else -> throw NoWhenBranchMatchedException()
}

/**
 * getCheckIcon fills this on its first call. After that, every call returns the same ImageVector
 * instance.
 */
private var checkIcon: ImageVector? = null

/**
 * Returns the "Filled.Check" icon, building and caching it on first use.
 */
fun getCheckIcon(): ImageVector {
    return checkIcon ?: ImageVector.Builder(
        name = "Filled.Check",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    ).apply {
        addPath(
            pathData = arrayListOf(
                PathNode.MoveTo(9.0f, 16.17f),
                PathNode.LineTo(4.83f, 12.0f),
                PathNode.RelativeLineTo(-1.42f, 1.41f),
                PathNode.LineTo(9.0f, 19.0f),
                PathNode.LineTo(21.0f, 7.0f),
                PathNode.RelativeLineTo(-1.41f, -1.41f),
                PathNode.Close
            ),
            fill = SolidColor(Color.Black)
        )
    }.build().also { checkIcon = it }
}

/**
 * Accepts the link only when it is non-empty, parses as an ActionCodeUrl, and its operation maps
 * to code 4. An empty or null link, a parse failure, or any other operation throws
 * IllegalArgumentException before any credential is built.
 */
fun credentialWithLink(email: String, emailLink: String): EmailAuthCredential {
    var isValidEmailLink = false
    if (!TextUtils.isEmpty(emailLink)) {
        Preconditions.checkNotEmpty(emailLink)
        var actionCodeUrl: ActionCodeUrl? = null
        try {
            actionCodeUrl = ActionCodeUrl(emailLink)
        } catch (e: IllegalArgumentException) {
        }
        // A parse failure swallowed above leaves this null, which falls through to the throw
        // below.
        if (actionCodeUrl != null) {
            val operations = ActionCodeUrl.operations
            val operation = actionCodeUrl.operation
            // Operation code 4 marks an email sign-in link; unknown operations count as 3.
            if ((if (operations.containsKey(operation)) operations[operation] as Int else 3) == 4) {
                isValidEmailLink = true
            }
        }
    }
    if (!isValidEmailLink) {
        throw IllegalArgumentException(
            "Given link is not a valid email link. " +
                "Please use FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling this function"
        )
    }
    return EmailAuthCredential(email, null, emailLink, null, false)
}

/**
 * Narrows the value to float and ORs a unit tag into the bits above the low 32. The tag lands
 * inside the range isUnspecifiedUnit masks, so the result counts as specified.
 */
fun doubleToEm(value: Double): Long {
    return packUnit(value.toFloat(), 8589934592L)
}

/**
 * For an empty collection this gives 0..-1, an empty range, so a loop over it runs zero times.
 */
fun Collection<*>.indexRange(): IntRange {
    return IntRange(0, size - 1)
}

/**
 * Finds the title text of the payment method.
 */
fun PaymentMethod.getTitleText(isForPrimaryTitle: Boolean): ResolvableString? {
    // For cards, a placeholder shows a fixed label as the primary title and its last four digits
    // as the secondary one. A card with link details uses the link labels, and any other card
    // shows its last four digits. A card with no card data formats nothing and returns null.
    return when (type) {
        PaymentMethodType.Card -> when {
            isPlaceholder -> if (isForPrimaryTitle) {
                resourceString(2131952182)
            } else {
                card?.last4.toResourceText()
            }
            hasLinkDetails() -> linkDetails?.let {
                if (isForPrimaryTitle) linkPrimaryLabel(it) else linkSecondaryLabel(it)
            }
            else -> card?.last4.toResourceText()
        }
        // SEPA debit ignores isForPrimaryTitle and passes last4 as the format argument even when
        // it is null.
        PaymentMethodType.SepaDebit ->
            resolvableString(2131952319, arrayOf<Any?>(sepaDebit?.last4), emptyList())
        // A US bank account shows the fixed label only when it is a placeholder and the primary
        // title is asked for. In every other case it shows the last four digits.
        PaymentMethodType.USBankAccount -> if (isPlaceholder && isForPrimaryTitle) {
            resourceString(2131952182)
        } else {
            resolvableString(2131952319, arrayOf<Any?>(usBankAccount?.last4), emptyList())
        }
        // Link returns null when there are no link details. Types not listed here also return
        // null.
        PaymentMethodType.Link -> linkDetails?.let {
            if (isForPrimaryTitle) linkPrimaryLabel(it) else linkSecondaryLabel(it)
        }
        else -> null
    }
}

/**
 * Returns -1 for an empty list, which matches the upper end of indexRange.
 */
fun List<*>.lastPosition(): Int {
    return size - 1
}

/**
 * @return the resource id of the icon depending on whether the current tab is disabled or selected.
 */
fun determineCurrentTabIcon(
    isCurrentTabSelected: Boolean? = null,
    isCurrentTabDisabled: Boolean = false,
): Int {
    // Being disabled wins over selection. For example, (true, true) gives the lock drawable, while
    // (true, false) gives the check circle. When not disabled, a null selection picks a neutral
    // drawable that differs from both the selected and the unselected one.
    return if (isCurrentTabDisabled) {
        R.drawable.stripe_ic_lock
    } else {
        when (isCurrentTabSelected) {
            null -> R.drawable.stripe_brightness_1
            true -> R.drawable.stripe_check_circle
            false -> R.drawable.stripe_circle
        }
    }
}

/**
 * Resolves the icon for each payment-method type. Any branch that yields null falls back to one
 * fixed id, so the function always returns some icon.
 */
fun PaymentMethod.findIconRes(
    isForPrimaryTitle: Boolean = false,
    shouldAdditionallyDisableIcon: Boolean = false,
    isCurrentTabSelected: Boolean? = null
): Int {
    val iconRes: Int? = when (type) {
        PaymentMethodType.Card -> if (!hasLinkDetails() && !isPlaceholder) {
            // The brand comes from displayBrand unless that code resolves to nothing or to
            // Unknown; in that case card.brand is used. A missing card gives null, which ends in
            // the fallback id.
            card?.let { card ->
                val brand = CardBrand.fromCode(card.displayBrand)?.takeIf {
                    it != CardBrand.Unknown
                } ?: card.brand
                // A primary title takes the secondary icon set. Selection is ignored on this path.
                if (isForPrimaryTitle) {
                    getSecondaryIconRes(brand)
                } else {
                    getPrimaryIconRes(brand)
                        .let {
                            // A non-null selection replaces the primary icon with the on or off
                            // variant. Example: Visa-like brand at ordinal k with
                            // isCurrentTabSelected = false returns getOffIconRes at ordinal k.
                            if (isCurrentTabSelected != null) {
                                if (isCurrentTabSelected == true) {
                                    getOnIconRes(brand = brand)
                                } else {
                                    getOffIconRes(brand = brand)
                                }
                            } else {
                                it
                            }
                        }
                }
            }
        } else {
            // Placeholder cards and link-backed cards show a tab-status icon instead of a brand.
            // That icon is always disabled for a primary title.
            determineCurrentTabIcon(
                isCurrentTabSelected = isCurrentTabSelected,
                isCurrentTabDisabled = isForPrimaryTitle || shouldAdditionallyDisableIcon
            )
        }
        // SEPA debit picks one of three fixed ids from the selection state alone.
        PaymentMethodType.SepaDebit -> when (isCurrentTabSelected) {
            null -> 2131231210
            true -> 2131231209
            false -> 2131231208
        }
        PaymentMethodType.USBankAccount -> if (isPlaceholder) {
            determineCurrentTabIcon(
                isCurrentTabSelected = isCurrentTabSelected,
                isCurrentTabDisabled = isForPrimaryTitle || shouldAdditionallyDisableIcon
            )
        } else {
            // Looks up the bank's logo by name and passes a generic id as the fallback.
            bankIconRes(2131231105, usBankAccount?.bankName)
        }
        PaymentMethodType.Link -> determineCurrentTabIcon(
            isCurrentTabSelected = isCurrentTabSelected,
            isCurrentTabDisabled = isForPrimaryTitle || shouldAdditionallyDisableIcon
        )
        else -> null
    }
    // Gives the default icon when no branch produced an id, for example for an unlisted type or a
    // card with no card data.
    return iconRes ?: 2131231146
}

/**
 * Uses a different tag from doubleToEm, one that also lies in the masked tag bits. The value is
 * narrowed to float first.
 */
fun doubleToSp(value: Double): Long {
    return packUnit(value.toFloat(), 4294967296L)
}

/**
 * Uses the same tag as doubleToSp. Ints above 2^24 in magnitude may lose precision when converted
 * to float.
 */
fun intToSp(value: Int): Long {
    return packUnit(value.toFloat(), 4294967296L)
}

/**
 * Empty text goes straight to the paragraph direction. Otherwise the bidi run direction is used
 * when a neighbouring character shares the offset's line. Example: in "a\n\nb", offset 2 sits on
 * an empty line whose neighbours are on other lines, so the paragraph direction is returned.
 */
fun TextLayoutResult.textDirectionAt(offset: Int): ResolvedTextDirection {
    val input = layoutInput
    if (input.text.text.length != 0) {
        val line = getLineForOffset(offset)
        // Inside a line the neighbouring characters decide; at line edges the paragraph does.
        if (offset != 0 && line == getLineForOffset(offset - 1) ||
            offset != input.text.text.length && line == getLineForOffset(offset + 1)
        ) {
            return getBidiRunDirection(offset)
        }
    }
    return getParagraphDirection(offset)
}

/**
 * A null ratio is unequal to all four constants, so it counts as valid here. scaleRate handles
 * null before calling this.
 */
fun isInvalidRatio(rational: Rational?): Boolean {
    return rational == Rational.NaN || rational == Rational.ZERO ||
        rational == Rational.NEGATIVE_INFINITY ||
        rational == Rational.POSITIVE_INFINITY
}

/**
 * Masks bits 32 to 39, which is where packUnit places the unit tag. Any value whose tag bits are
 * zero, including a plain float in the low half, counts as unspecified.
 */
fun isUnspecifiedUnit(packed: Long): Boolean {
    return (packed and 0xff00000000L) == 0L
}

/**
 * Returns an immutable single-element list. listOfNonNull and compactList build on it.
 */
fun <T> listOfSingle(element: T): List<T> {
    return Collections.singletonList(element)
}

/**
 * A non-empty vararg array is wrapped without copying, so the list is fixed-size and writes go
 * through to the array. No arguments give the shared empty list.
 */
fun <T> listOfElements(vararg elements: T): List<T> {
    return if (elements.size > 0) elements.asList() else emptyList()
}

@Composable
fun BankIcon(bankName: String?, modifier: Modifier = Modifier) {
    // The icon is resolved again only when bankName changes. An unknown or null name resolves to
    // the generic drawable.
    val iconRes = remember(bankName) {
        bankIconRes(R.drawable.stripe_ic_bank_generic, bankName)
    }
    val isDefaultIcon = iconRes == R.drawable.stripe_ic_bank_generic
    // Only the generic icon gets a themed background, 4dp of padding and a tint. A real bank logo
    // is drawn untinted and fills the box.
    Box(
        modifier = if (isDefaultIcon) {
            modifier
                .background(BankTheme.colors.iconBackground, RoundedCornerShape(3))
                .padding(4.dp)
        } else {
            modifier
        }
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
            colorFilter = if (isDefaultIcon) ColorFilter.tint(BankTheme.colors.iconTint) else null
        )
    }
}

fun <T : Any> listOfNonNull(element: T?): List<T> {
    return if (element != null) listOfSingle(element) else emptyList()
}

@Composable
fun FormElementSection(
    enabled: Boolean,
    element: FormElement,
    controller: SectionFieldController,
    modifier: Modifier
) {
    // A label with format arguments is formatted with them, and one without them uses the plain
    // string. A null label gives the section no label at all.
    val label by element.sectionController.fieldController.label().collectAsState()
    val error by element.errorText.collectAsState()
    val labelText = label?.let { resource ->
        resource.formatArgs?.let { stringResource(resource.id, *it) }
            ?: stringResource(resource.id)
    }
    Column {
        Section(null, labelText, modifier) {
            ElementContent(element, enabled, controller)
        }
        // The error text appears under the section only while it is non-null.
        error?.let {
            Text(text = it, color = formColors().errorColor)
        }
    }
}

/**
 * Returns an empty array in three cases: the key is absent; the stored value is not an int, since
 * getInt then returns the -1 default; or the resource does not exist. The last two cases log a
 * warning.
 */
fun loadStringArray(context: Context, bundle: Bundle, key: String): Array<String> {
    if (!bundle.containsKey(key)) {
        return arrayOf()
    }
    val resId = bundle.getInt(key, -1)
    if (resId == -1) {
        CameraLog.warn("QuirkSettingsLoader", "Resource ID not found for key: $key")
        return arrayOf()
    }
    return try {
        context.resources.getStringArray(resId)
    } catch (e: Resources.NotFoundException) {
        CameraLog.warnWithCause("QuirkSettingsLoader", "Quirk class names resource not found: $resId", e)
        arrayOf()
    }
}

/**
 * Stores x's raw float bits in the high 32 bits and y's in the low 32. Masking y keeps its sign
 * extension from overwriting x. Example: x = 1f and y = 2f give 0x3F80000040000000.
 */
fun packOffset(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

/**
 * Copies the arguments into a new ArrayList, so later changes to the list do not reach the vararg
 * array.
 */
fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> {
    return if (elements.size == 0) ArrayList() else ArrayList(elements.asList())
}

@Composable
fun LoadingScreen() {
    // ErrorPaneContent shows this for every state except Fail.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoadingIndicator(modifier = Modifier.size(52.dp))
    }
}

/**
 * Sizes 0 and 1 are replaced by immutable lists. Longer lists come back as the same instance, so
 * they stay exactly as mutable as the caller's list.
 */
fun <T> List<T>.compactList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> listOfSingle(get(0))
        else -> this
    }
}

/**
 * Only x is stored, in the high 32 bits, and the low half is always zero. Example: x = 3 gives
 * 0x0000000300000000.
 */
fun packIntOffset(x: Int): Long {
    return (x.toLong() shl 32) or (0L and 0xffffffffL)
}

/**
 * Masking the float bits to the low 32 keeps a negative value's sign extension from spilling into
 * the tag. Example: packUnit(1f, tag) gives tag OR 0x3F800000.
 */
fun packUnit(value: Float, unitType: Long): Long {
    return unitType or (value.toBits().toLong() and 0xffffffffL)
}

/**
 * Inserts a space after every digit.
 */
fun String.spaceDigits(): String {
    // The pattern is compiled on every call. In the replacement, $0 writes back the matched digit
    // followed by a space, so "a12" becomes "a1 2 ", with a trailing space after the last digit.
    val pattern = Pattern.compile("\\d")
    return pattern.matcher(this).replaceAll("\$0 ")
}

@Composable
fun ProcessingBadge(modifier: Modifier = Modifier) {
    // RoundedCornerShape(100) rounds the corners by 100 percent, which gives the badge pill-shaped
    // ends. The label sits next to a 16dp spinner with a 2dp stroke, spaced 8dp apart.
    Row(
        modifier = modifier
            .background(badgeBackground, RoundedCornerShape(100))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.stripe_processing),
            color = Color.White,
            style = AppTheme.typography.caption
        )
        LoadingIndicator(
            modifier = Modifier.size(16.dp),
            strokeWidth = 2.dp,
            brush = com.razorpay.s_2.s(listOfElements(Color.Cyan, Color.White))
        )
    }
}

@Composable
fun rememberStateHolder(): SaveableStateHolder {
    // The runtime's own holder, which saves into the current parent registry.
    return rememberSaveableStateHolder()
}

@Composable
fun SlidingPanel(visible: Boolean, modifier: Modifier = Modifier) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val isInspectionMode = LocalInspectionMode.current
    // The slide offset in pixels is recomputed only when the configuration or the density changes.
    val screenHeight = remember(configuration, density) {
        with(density) { configuration.screenHeightDp.dp.roundToPx() }
    }
    // Outside inspection mode this starts false, so a panel that is visible from its first
    // composition still slides in once the effect below runs. In a preview it starts at visible
    // and renders with no animation. rememberSaveable keeps the shown state across recreation.
    val isShown = rememberSaveable {
        mutableStateOf(isInspectionMode && visible)
    }
    LaunchedEffect(visible) {
        isShown.value = visible
    }
    // Slides in from and out to one screen height below.
    AnimatedVisibility(
        visible = isShown.value,
        modifier = modifier.fillMaxWidth(),
        enter = slideInVertically(tween(600, easing = FastOutSlowInEasing)) { screenHeight },
        exit = slideOutVertically(tween(600)) { screenHeight }
    ) {
        PanelContent()
    }
}

/**
 * Keeps each name whose class loads and implements Quirk. Unknown names and non-Quirk classes are
 * logged and skipped, and duplicate names collapse in the set. An empty array gives an empty set.
 */
fun loadQuirkClasses(classNames: Array<String>): HashSet<Class<*>> {
    val result = HashSet<Class<*>>()
    for (className in classNames) {
        var quirkClass: Class<*>?
        try {
            val quirkType = Quirk::class.java
            quirkClass = Class.forName(className)
            if (!quirkType.isAssignableFrom(quirkClass)) {
                CameraLog.warn("QuirkSettingsLoader", "$className does not implement the Quirk interface.")
                quirkClass = null
            }
        } catch (e: ClassNotFoundException) {
            CameraLog.warnWithCause("QuirkSettingsLoader", "Class not found: $className", e)
            quirkClass = null
        }
        if (quirkClass != null) {
            result.add(quirkClass)
        }
    }
    return result
}

@Composable
fun Shimmer(content: @Composable (Brush) -> Unit) {
    // The gradient band is 20 percent of the screen width in pixels. Example: a 400dp screen at
    // density 2 gives 800px, so the band is 160px.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val screenWidthPx = with(LocalDensity.current) { screenWidth.dp.toPx() }
    val gradientWidth = screenWidthPx * 0.2f
    val shimmerColors = listOfElements(
        AppTheme.colors.placeholder,
        AppTheme.colors.placeholder.copy(alpha = 0.4f),
        AppTheme.colors.placeholder
    )
    val transition = rememberInfiniteTransition(label = "shimmer_transition")
    // Over 1000ms the band's end moves diagonally from (0,0) to (width,width), then restarts. At
    // translate = 800 in the example above, the gradient runs from (640,640) to (800,800).
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = screenWidthPx,
        animationSpec = infiniteRepeatable(tween(1000, easing = FastOutLinearInEasing)),
        label = "shimmer_translate_animation"
    )
    content(
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translate - gradientWidth, translate - gradientWidth),
            end = Offset(translate, translate)
        )
    )
}

fun MapView.setCustomTileSource(
    name: String,
    minZoom: Int,
    maxZoom: Int,
    tileSize: Int,
    imageExtension: String,
    baseURLs: Array<String>,
    extra: Pair<*, *>?
) {
    // Builds a tile source from the arguments and installs it on this map in one step.
    setTileSource(CustomTileSource(name, minZoom, maxZoom, tileSize, imageExtension, baseURLs, extra))
}

@Composable
fun LoadingIndicator(
    modifier: Modifier,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    brush: Brush = com.razorpay.s_2.s(listOfElements(AppTheme.colors.accent, AppTheme.colors.accentLight))
) {
    val transition = rememberInfiniteTransition(label = "loading_transition")
    // Turns once per second and restarts at 0 instead of reversing. The value is read inside the
    // Canvas draw block, so each frame redraws the arc without recomposing.
    val rotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            tween(1000, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "loading_animation"
    )
    Canvas(modifier) {
        rotate(rotation.value) {
            // A 270-degree arc leaves a quarter gap, which makes the rotation visible.
            drawArc(
                brush = brush,
                startAngle = 0f,
                sweepAngle = 270f,
                useCenter = false,
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            )
        }
    }
}

fun applyOutlineStyle(
    polyline: Polyline,
    color: Int,
    width: Float,
    borderColor: Int?,
    borderWidth: Float,
    isDotted: Boolean
) {
    // The line's own outlinePaint is always updated. The extra paint lists below are added only
    // when there is a border.
    polyline.outlinePaint.strokeWidth = width
    polyline.outlinePaint.style = Paint.Style.FILL_AND_STROKE
    polyline.outlinePaint.color = color
    polyline.outlinePaint.strokeCap = Paint.Cap.ROUND
    // A dotted line uses 10px dashes with 20px gaps, starting at phase 0. The same effect object
    // is shared by both paints.
    val dashEffect = if (isDotted) {
        DashPathEffect(arrayOf(10.0f, 20.0f).toFloatArray(), 0.0f)
    } else {
        null
    }
    // A border is drawn as a wider paint underneath the line itself.
    if (borderWidth > 0.0f) {
        // The border paint is borderWidth wider than the line, so it shows borderWidth/2 on each
        // side. Example: width 5 and borderWidth 2 give a 7px border paint with 1px visible per
        // side. A null borderColor falls back to black.
        val borderPaint = createPaint(
            borderColor ?: android.graphics.Color.BLACK,
            borderWidth + width,
            Paint.Style.FILL_AND_STROKE,
            if (isDotted) dashEffect else null
        )
        val linePaint = createPaint(color, width, Paint.Style.FILL, if (isDotted) dashEffect else null)
        // Each call adds two more paint lists. Calling this again on the same polyline stacks
        // extra layers instead of replacing the old ones.
        polyline.outlinePaintLists.add(SolidPaintList(borderPaint))
        polyline.outlinePaintLists.add(SolidPaintList(linePaint))
    }
}

@Composable
fun ErrorPaneContent(payload: Async<*>, onCloseFromErrorClick: (Throwable) -> Unit) {
    Box {
        // Every non-failure state shows the loading screen. Only Fail hands its error to the close
        // callback.
        when (payload) {
            Uninitialized, is Loading, is Success -> LoadingScreen()
            is Fail -> com.bumptech.glide.e_2.n {
                onCloseFromErrorClick(payload.error)
            }
        }
    }
}

fun setUpFallbackStrategy(binaryMessenger: BinaryMessenger, api: FallbackStrategyApi?) {
    // Uses the registrar's codec when an api is given; otherwise it uses a default codec, so
    // channels can still be built to clear their handlers.
    val codec: MessageCodec<Any?> = api?.registrar?.getCodec() ?: DefaultMessageCodec(1)
    // The four channels differ only in name and in the index given to FallbackStrategyHandler,
    // from 0 to 3. A null api sets each handler to null, which unregisters all four.
    val higherQualityOrLowerThanChannel = PigeonChannel(
        binaryMessenger,
        "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityOrLowerThan",
        codec,
        null,
        false
    )
    if (api != null) {
        higherQualityOrLowerThanChannel.setHandler(FallbackStrategyHandler(api, 0))
    } else {
        higherQualityOrLowerThanChannel.setHandler(null)
    }
    val higherQualityThanChannel = PigeonChannel(
        binaryMessenger,
        "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityThan",
        codec,
        null,
        false
    )
    if (api != null) {
        higherQualityThanChannel.setHandler(FallbackStrategyHandler(api, 1))
    } else {
        higherQualityThanChannel.setHandler(null)
    }
    val lowerQualityOrHigherThanChannel = PigeonChannel(
        binaryMessenger,
        "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityOrHigherThan",
        codec,
        null,
        false
    )
    if (api != null) {
        lowerQualityOrHigherThanChannel.setHandler(FallbackStrategyHandler(api, 2))
    } else {
        lowerQualityOrHigherThanChannel.setHandler(null)
    }
    val lowerQualityThanChannel = PigeonChannel(
        binaryMessenger,
        "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityThan",
        codec,
        null,
        false
    )
    if (api != null) {
        lowerQualityThanChannel.setHandler(FallbackStrategyHandler(api, 3))
    } else {
        lowerQualityThanChannel.setHandler(null)
    }
}

@Composable
fun ErrorPane() {
    // The view model factory builds the ErrorViewModel from the parent pane's component. The back
    // press is intercepted with an empty action while this pane is shown.
    val parentComponent = parentViewModelForPane().parentComponent
    val viewModel: ErrorViewModel = viewModel(
        factory = viewModelFactory {
            initializer { parentComponent.errorViewModel() }
        }
    )
    val parentViewModel = parentViewModel()
    val state by viewModel.stateFlow.collectAsState()
    InterceptBackPress(true) {}
    // The close callback goes to the parent view model with the failure's throwable.
    ErrorPaneContent(state.payload, parentViewModel::onCloseFromErrorClick)
}

/**
 * A card option is copied with the new flag. A link option is returned unchanged, whatever flag is
 * passed.
 */
fun SavedPaymentOption.withFlag(isEnabled: Boolean): SavedPaymentOption {
    return when (this) {
        is SavedCardOption -> copy(isEnabled = isEnabled)
        is LinkOption -> this
    }
}

/**
 * Returns, in order, the class's simple name, toString(), and the cause together with the full
 * stack trace text.
 */
fun errorDetails(error: Throwable): List<String> {
    return listOfElements(
        error.javaClass.simpleName,
        error.toString(),
        "Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}"
    )
}

/**
 * Indices at or past the end are ignored. A negative index still throws
 * ArrayIndexOutOfBoundsException.
 */
fun clearSlot(index: Int, array: Array<Any?>) {
    if (index < array.size) {
        array[index] = null
    }
}

/**
 * Applies the mirroring part of an EXIF orientation; other orientations return the bitmap unchanged.
 */
fun flipBitmap(bitmap: Bitmap?, orientation: Int): Bitmap? {
    if (bitmap != null) {
        // Orientations 1, 3, 6 and 8 need no mirroring and return the input. Values outside 1 to 8
        // are logged and also return the input, as does a null bitmap.
        when (orientation) {
            1, 3, 6, 8 -> {}
            2, 4, 5, 7 -> {
                val width = bitmap.width
                val height = bitmap.height
                val matrix = Matrix()
                // The scale pivots on the centre so the mirrored image stays in the same bounds.
                // Orientations 2 and 7 mirror left to right, and 4 and 5 mirror top to bottom.
                when (orientation) {
                    2 -> matrix.setScale(-1.0f, 1.0f, width / 2.0f, height / 2.0f)
                    7 -> matrix.setScale(-1.0f, 1.0f, width / 2.0f, height / 2.0f)
                    4 -> matrix.setScale(1.0f, -1.0f, width / 2.0f, height / 2.0f)
                    5 -> matrix.setScale(1.0f, -1.0f, width / 2.0f, height / 2.0f)
                    else -> return bitmap
                }
                val flipped = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                // createBitmap can return the input itself. The input is recycled only when a new
                // bitmap was made, so callers must stop using it after a flip.
                if (flipped !== bitmap) {
                    bitmap.recycle()
                }
                return flipped
            }
            else -> Log.e("ImageUtils", "Unknown EXIF orientation: $orientation")
        }
    }
    return bitmap
}

/**
 * Always throws ArithmeticException.
 */
fun indexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

/**
 * Same as arrayListOfElements: the arguments are copied, so the result is independent of the
 * vararg array.
 */
fun <T> mutableListOfElements(vararg elements: T): ArrayList<T> {
    return if (elements.size == 0) ArrayList() else ArrayList(elements.asList())
}

fun ByteArray.decodeBitmap(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, size)
}

/**
 * Binary search over the whole list, which must be sorted ascending. compareValues treats null as
 * smaller than any value, so nulls belong first. Returns the found index or -(insertion point +
 * 1). Example: [1, 3, 5] searched for 4 gives mid 1 (3 < 4) so low is 2, then mid 2 (5 > 4) so
 * high is 1; it stops and returns -3.
 */
fun <T : Comparable<T>> ArrayList<T?>.sortedSearch(element: T?): Int {
    val toIndex = size
    val listSize = size
    var low = 0
    if (toIndex < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
    }
    if (toIndex > listSize) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($listSize).")
    }
    var high = toIndex - 1
    while (low <= high) {
        // The unsigned shift halves the sum without letting an overflow turn it negative.
        val mid = (low + high).ushr(1)
        val comparison = compareValues(get(mid), element)
        if (comparison < 0) {
            low = mid + 1
        } else if (comparison > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

fun scaleRate(rate: Int, ratio: Rational?): Int {
    // A null or invalid ratio leaves the rate unchanged; the invalid case is logged. Otherwise the
    // product is rounded to the nearest int, with halves going up. Example: rate 25 with ratio 3/2
    // gives 37.5, which becomes 38.
    if (ratio == null) {
        return rate
    }
    if (isInvalidRatio(ratio)) {
        CameraLog.warn("CaptureEncodeRates", "Invalid capture-to-encode ratio: $ratio")
        return rate
    }
    return (ratio.toFloat() * rate).roundToInt()
}

/**
 * Finishes a builder from getDefaultBuffer. Call it after all elements have been added.
 */
internal fun <E> finishList(builder: ListBuilder<E>): List<E> {
    return builder.build()
}

fun HashMap<String, *>.toGeoPoint(): GeoPoint {
    // Both keys must be present. Each value must be a non-null Number: a null value throws
    // NullPointerException and any other type throws ClassCastException. An Int latitude of 10
    // becomes 10.0.
    if (!keys.contains("lat") || !keys.contains("lon")) {
        throw IllegalArgumentException("cannot map this hashMap to GeoPoint")
    }
    val latitude = (get("lat")!! as Number).toDouble()
    val longitude = (get("lon")!! as Number).toDouble()
    return GeoPoint(latitude, longitude)
}

fun achMandateText(
    merchantName: String,
    accountName: String?,
    isSaveForFutureUseSelected: Boolean,
    showsMerchantPrefix: Boolean,
    isSetupFlow: Boolean,
    isInstantDebits: Boolean,
    isDeferredFlow: Boolean
): ResolvableString {
    // The terms link is chosen only by isInstantDebits. The transformations turn the <terms> tags
    // in the text into an HTML anchor around that link.
    val termsUrl = when (isInstantDebits) {
        true -> "https://link.com/terms/ach-authorization"
        false -> "https://stripe.com/ach-payments/authorization"
    }
    val transformations = listOfElements(
        ReplaceTransformation("<terms>", "<a href=\"$termsUrl\">"),
        ReplaceTransformation("</terms>", "</a>")
    )
    // The checks run in order. Saving with an account name takes the merchant name twice and the
    // account name once. An account name alone takes only that name. With no account name, a flow
    // that is neither setup nor deferred takes no arguments, and any other flow takes the merchant
    // name.
    val mandateText = if (isSaveForFutureUseSelected && accountName != null) {
        resolvableString(2131952444, arrayOf<Any?>(merchantName, accountName, merchantName), transformations)
    } else if (accountName != null) {
        resolvableString(2131952445, arrayOf<Any?>(accountName), transformations)
    } else if (!isSetupFlow && !isDeferredFlow) {
        resolvableString(2131952233, arrayOf<Any?>(), transformations)
    } else {
        resolvableString(2131952234, arrayOf<Any?>(merchantName), transformations)
    }
    val merchantPrefix = if (showsMerchantPrefix) {
        resolvableString(2131952286, arrayOf<Any?>(merchantName), emptyList())
    } else {
        null
    }
    // With the prefix, the result is the prefix, one space, then the mandate text.
    return if (merchantPrefix != null) {
        concat(concat(merchantPrefix, staticString(" ")), mandateText)
    } else {
        mandateText
    }
}

/**
 * Writes the four edges under compass-direction keys, with latitudes for north and south and
 * longitudes for east and west.
 */
fun BoundingBox.toHashMap(): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    map["north"] = latNorth
    map["east"] = lonEast
    map["south"] = latSouth
    map["west"] = lonWest
    return map
}

fun loadQuirkSettings(context: Context, metadata: Bundle): QuirkSettings {
    // Default quirks stay enabled when the flag is absent from the metadata. Missing force lists
    // become empty arrays, so both sets may be empty.
    val defaultQuirkEnabled = metadata.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true)
    val forceEnabled = loadStringArray(context, metadata, "androidx.camera.core.quirks.FORCE_ENABLED")
    val forceDisabled = loadStringArray(context, metadata, "androidx.camera.core.quirks.FORCE_DISABLED")
    CameraLog.debug("QuirkSettingsLoader", "Loaded quirk settings from metadata:")
    CameraLog.debug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = $defaultQuirkEnabled")
    CameraLog.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = ${forceEnabled.contentToString()}")
    CameraLog.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = ${forceDisabled.contentToString()}")
    val enabledQuirks = loadQuirkClasses(forceEnabled)
    // Hands fresh copies of both sets to QuirkSettings, so the loaded sets are not shared with it.
    val enabledCopy = HashSet(enabledQuirks)
    val disabledQuirks = loadQuirkClasses(forceDisabled)
    val disabledCopy = HashSet(disabledQuirks)
    return QuirkSettings(defaultQuirkEnabled, enabledCopy, disabledCopy)
}

/**
 * Uses the same "lat" and "lon" keys that toGeoPoint reads, so the two round-trip.
 */
fun GeoPoint.toHashMap(): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    map["lat"] = latitude
    map["lon"] = longitude
    return map
}

/**
 * The message is formatted only when the condition fails.
 */
fun checkArgument(format: String, condition: Boolean, vararg args: Any?) {
    if (!condition) {
        throw IllegalArgumentException(String.format(format, *args))
    }
}

/**
 * The route points are stored exactly as passed, already encoded. key may be null.
 */
fun Road.toHashMap(key: String?, routePointsEncoded: String, instructions: List<RoadInstruction>): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    map["duration"] = duration
    map["distance"] = distance
    map["routePoints"] = routePointsEncoded
    map["key"] = key
    // Each instruction becomes a map holding its text and its location as a nested lat/lon map. An
    // empty list stores an immutable empty list.
    val instructionMaps: List<HashMap<String, Any?>> = if (instructions.isNotEmpty()) {
        val list = ArrayList<HashMap<String, Any?>>(sizeOrDefault(instructions, 10))
        for (instruction in instructions) {
            val instructionMap = HashMap<String, Any?>()
            instructionMap["instruction"] = instruction.instruction
            instructionMap["geoPoint"] = instruction.location.toHashMap()
            list.add(instructionMap)
        }
        list
    } else {
        emptyList()
    }
    map["instructions"] = instructionMaps
    return map
}

fun checkSpecifiedUnit(packed: Long) {
    // Throws when the tag bits are zero, using the same test as isUnspecifiedUnit.
    if (isUnspecifiedUnit(packed)) {
        throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
    }
}

/**
 * Red is the first entry, green the second and blue the last; fewer than two entries throw.
 */
fun rgbFromList(components: List<Number>): Int {
    // Components are truncated by toInt. With more than three entries the middle ones past index 1
    // are skipped, so [255, 128, 0, 10] gives blue 10.
    return android.graphics.Color.rgb(
        components.first().toInt(),
        components[1].toInt(),
        components.last().toInt()
    )
}

/**
 * Throws NullPointerException with the given message only when the value is null.
 */
fun checkNotNullValue(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Converts the bits of an unsigned 64-bit value to a double.
 */
fun unsignedToDouble(value: Long): Double {
    // Converts the top 53 bits exactly, scales them back by 2048, then adds the low 11 bits. This
    // way the sign bit is read as a magnitude, not as negative. Example: -1L (all ones) gives
    // (2^53 - 1) * 2048 + 2047, about 1.8446744073709552E19.
    return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}

fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int {
    // Only collections report their size. Any other iterable gets the default; Road.toHashMap uses
    // this as an initial capacity.
    return if (iterable is Collection<*>) iterable.size else default
}

fun PaymentSheetState.withConfigFlag(config: SheetConfig?): PaymentSheetState {
    // A null config counts as disabled. A null saved option stays null.
    val isEnabled = config?.isEnabled ?: false
    return copy(savedOption = savedOption?.withFlag(isEnabled))
}

fun replyWithValue(callback: ReplyHolder, result: Result<PigeonValue>) {
    // A failure replies with wrapError's result. A success replies with a one-element list holding
    // the value.
    val error = result.exceptionOrNull()
    val reply = callback.reply
    if (error != null) {
        reply.reply(wrapError(error))
    } else {
        reply.reply(listOfSingle(result.getOrNull()))
    }
}

fun replyWithInstance(callback: ReplyHolder, result: Result<PigeonInstance>) {
    // Same reply shape as replyWithValue, for instance results.
    val error = result.exceptionOrNull()
    val reply = callback.reply
    if (error != null) {
        reply.reply(wrapError(error))
    } else {
        reply.reply(listOfSingle(result.getOrNull()))
    }
}

/**
 * Wraps the error in Result.failure and passes it straight to the callback.
 */
fun <T> deliverFailure(callback: (Result<T>) -> Unit, error: PigeonError) {
    callback(Result.failure(error))
}
