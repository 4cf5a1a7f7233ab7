// Stand-in for the payments SDK's theme colours (not served): k answers them, b is the border
// colour, packed (a placeholder value).
package pe

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val b: Long) {
    companion object {
        private val colors = r_2(Color.LightGray.value.toLong())

        @JvmStatic
        fun k(composer: L0.p_2): r_2 = colors
    }
}
