// Stand-in for Compose Material's LocalColors (not served): a, light colours unless provided.
package G0

import androidx.compose.runtime.staticCompositionLocalOf

object i0_2 {
    @JvmField
    val a = staticCompositionLocalOf { g0_2(true) }
}
