/*
 * Builds a height-limiting modifier for a text field from minimum and maximum line counts. It
 * measures the height of one line and of two lines with the resolved text style, and takes the
 * difference as the height each further line adds. It then turns the line limits into dp bounds.
 * Intermediate results live in the composer's remembered slots and are recomputed only when their
 * inputs change, so the slots must be read in the same order on every call. The group opened at
 * the start is closed on both return paths.
 */
package app.dispatch

import androidx.compose.foundation.layout.c_2
import app.font.FontResolver
import app.font.FontResolverImpl
import app.font.FontWeightValue
import app.functions.ComposedModifierFactory
import app.modifier.BaseModifier
import app.platform.Locals
import app.runtime.ComposerSentinel
import app.runtime.GroupComposer
import androidx.compose.runtime.State
import app.style.StyleDefaults
import app.text.TextStyleSpec
import app.unit.Direction
import app.unit.ScreenDensity

class SizeModifierFactory(
    @JvmField val minLines: Int,
    @JvmField val maxLines: Int,
    @JvmField val textInput: TextStyleSpec
) : ComposedModifierFactory {

    override fun create(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Restricts the height to the given minimum and maximum number of lines.
        val composer = arg2 as GroupComposer
        composer.startGroup(408240218)
        LineLimits.validate(minLines, maxLines)
        // With exactly one minimum line and no maximum, no slots are read and the base modifier is
        // returned unchanged.
        return if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            // The default behavior, don't restrict the height.
            composer.endGroup(false)
            BaseModifier.INSTANCE
        } else {
            val density = composer.consume(Locals.DENSITY) as ScreenDensity
            val fontFamilyResolver = composer.consume(Locals.FONT_RESOLVER) as FontResolver
            val layoutDirection = composer.consume(Locals.LAYOUT_DIRECTION) as Direction

            // The resolved style depends on the input style and the layout direction. It is
            // recomputed when either changes, or when the slot still holds the empty sentinel on
            // the first composition.
            val textFieldStateChanged = composer.changed(textInput) or composer.changed(layoutDirection)
            var textFieldValueState = composer.rememberedValue()
            if (textFieldStateChanged || textFieldValueState === ComposerSentinel.EMPTY) {
                textFieldValueState = StyleDefaults.resolve(textInput, layoutDirection)
                composer.updateRememberedValue(textFieldValueState)
            }
            textFieldValueState as TextStyleSpec

            val styleResolverChanged =
                composer.changed(fontFamilyResolver) or composer.changed(textFieldValueState)
            var resolvedStyleState = composer.rememberedValue()
            // A missing weight, style or synthesis falls back to normal weight, 0 and 1
            // respectively before resolving.
            if (styleResolverChanged || resolvedStyleState === ComposerSentinel.EMPTY) {
                val style = textFieldValueState.spanStyle

                resolvedStyleState = (fontFamilyResolver as FontResolverImpl).resolve(
                    style.fontFamily,
                    style.fontWeight ?: FontWeightValue.NORMAL,
                    style.fontStyle?.value ?: 0,
                    style.fontSynthesis?.value ?: 1
                )
                composer.updateRememberedValue(resolvedStyleState)
            }

            // The resolver returns a State whose current value is the typeface; passing that value
            // to changed lets a new typeface invalidate both measured heights.
            val typefaceState = resolvedStyleState as State<*>
            val typeface = typefaceState.value
            val measureLinesChanged =
                composer.changed(density) or composer.changed(fontFamilyResolver) or composer.changed(textInput) or composer.changed(
                    layoutDirection
                )
            val singleLineHeightChanged = composer.changed(typeface) or measureLinesChanged
            var lineHeightState = composer.rememberedValue()
            if (singleLineHeightChanged || lineHeightState === ComposerSentinel.EMPTY) {
                // The lower 32 bits of the packed size hold the height.
                lineHeightState = (TextSizeMeasurer.intSizeOf(
                    textFieldValueState,
                    density,
                    fontFamilyResolver,
                    TextSizeMeasurer.EMPTY_TEXT_SAMPLE,
                    1
                ) and 0xffffffffL).toInt()
                composer.updateRememberedValue(lineHeightState)
            }
            // The height is remembered as a boxed Int, so it is read back through Number.
            val singleLineHeight = (lineHeightState as Number).toInt()

            val twoLineTypeface = typefaceState.value
            val twoLineHeightInputChanged =
                composer.changed(density) or composer.changed(fontFamilyResolver) or composer.changed(textInput) or composer.changed(
                    layoutDirection
                )
            val twoLineHeightChanged = composer.changed(twoLineTypeface) or twoLineHeightInputChanged
            var twoLineHeightState = composer.rememberedValue()
            if (twoLineHeightChanged || twoLineHeightState === ComposerSentinel.EMPTY) {
                val sample = TextSizeMeasurer.EMPTY_TEXT_SAMPLE
                // Two samples joined by a newline and measured with a limit of 2 lines give the
                // two-line height.
                val newlineExample = sample + "\n" + sample
                twoLineHeightState = (TextSizeMeasurer.intSizeOf(
                    textFieldValueState,
                    density,
                    fontFamilyResolver,
                    newlineExample,
                    2
                ) and 0xffffffffL).toInt()
                composer.updateRememberedValue(twoLineHeightState)
            }
            val twoLineHeightInPx = (twoLineHeightState as Number).toInt()
            // For example, one line at 20 px and two lines at 38 px give 18 px per further line,
            // so minLines 3 yields 20 + 18 × 2 = 56 px and maxLines 5 yields 20 + 18 × 4 = 92 px.
            val oneLineHeightInPx = twoLineHeightInPx - singleLineHeight

            val minHeightInPx =
                if (minLines == 1) null else singleLineHeight + oneLineHeightInPx * (minLines - 1)
            // A side with no limit stays null and is passed below as NaN instead of a dp value.
            val maxHeightInPx =
                if (maxLines == Int.MAX_VALUE) null else singleLineHeight + oneLineHeightInPx * (maxLines - 1)

            // Pixel heights are converted to dp with the current density before being applied to
            // the base modifier.
            val heightConstraintModifier = c_2.f(
                BaseModifier.INSTANCE, if (minHeightInPx != null) density.pxToDp(minHeightInPx) else Float.NaN, if (maxHeightInPx != null) density.pxToDp(
                    maxHeightInPx
                ) else Float.NaN
            )
            composer.endGroup(false)
            heightConstraintModifier
        }
    }
}
