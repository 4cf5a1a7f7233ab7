// Stand-in for an R8-renamed androidx.compose.ui.graphics class: w is Color.luminance (a guess).
package e1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

object J_2 {
    @JvmStatic
    fun w(value: Long): Float = Color(value.toULong()).luminance()
}
