/*
 * Implementations supply all three values; nothing here picks between colour and brush.
 */
package ui.brush

import androidx.compose.ui.graphics.Brush

/**
 * How text is painted: a [color] and a [brush], at an [alpha].
 */
interface BrushStyleSpec {
    val color: Long
    val brush: Brush
    val alpha: Float
}
