/*
 * Presents a shader brush with an alpha as a BrushStyleSpec and reports the fixed color t_2.l
 * whatever the brush is; equality and hashing use the brush and the alpha.
 */
package ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import e1.t_2

class BrushStyle(val value: ShaderBrush, override val alpha: Float) : BrushStyleSpec {
    override val color: Long
        get() {
            return t_2.l
        }

    override val brush: Brush
        get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // compareTo treats NaN as equal to itself and 0.0 as unequal to -0.0, which keeps equals
        // consistent with alpha.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }

}
