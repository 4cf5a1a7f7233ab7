// Stand-in for Compose Material's LocalContentColor (not served): a, material3's content colour,
// boxed as e1.t_2, unless provided.
package G0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object q0_2 {
    @JvmField
    val a = compositionLocalWithComputedDefaultOf { e1.t_2(LocalContentColor.currentValue.value.toLong()) }
}
