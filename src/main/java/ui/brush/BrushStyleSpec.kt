package ui.brush

import e1.o_2

/**
 * How text is painted: a color [type] and a [brush], at an [alpha].
 */
interface BrushStyleSpec {
    val type: Long
    val brush: o_2
    val alpha: Float
}
