// Stand-in for the R8-renamed androidx.compose.ui.graphics.Color's statics: m is its companion, l
// the packed value of Color.Unspecified, both read from the real class.
package e1

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField
    val m = Color.Companion

    @JvmField
    val l: Long = Color.Unspecified.value.toLong()
}
