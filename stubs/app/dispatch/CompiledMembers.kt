// Stand-in for the ui and ui-text members that compiled code in this package calls by their
// compiled shapes: values of value classes as their Ints and internal members under public ones.
package app.dispatch

import androidx.compose.runtime.State
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density

/** TextStyle.spanStyle (internal). */
val TextStyle.spanStyle: SpanStyle get() = toSpanStyle()

/** FontSynthesis.value (internal): None 0, Weight 1, Style 2, All 0xFFFF. */
val FontSynthesis.value: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 0xFFFF
    }

/** FontFamily.Resolver.resolve with style and synthesis as their Ints (Normal 0, Italic 1). */
fun FontFamily.Resolver.resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, if (style == 1) FontStyle.Italic else FontStyle.Normal, when (synthesis) {
        0 -> FontSynthesis.None
        1 -> FontSynthesis.Weight
        2 -> FontSynthesis.Style
        else -> FontSynthesis.All
    })

/** Density.toDp(Int), the dp as a Float. */
fun Density.pxToDp(px: Int): Float = px.toDp().value
