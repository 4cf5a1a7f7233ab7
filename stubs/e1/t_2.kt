// Stand-in for the R8-renamed androidx.compose.ui.graphics.Color: a box of its packed value (a);
// l is the packed value of Color.Unspecified, b the value's copy at an alpha, both handed on to the
// real class.
package e1

import androidx.compose.ui.graphics.Color

class t_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val l: Long = Color.Unspecified.value.toLong()

        /** copy(alpha) */
        @JvmStatic
        fun b(alpha: Float, value: Long): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()
    }
}
