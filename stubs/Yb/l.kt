// Stand-in for the payments SDK's composition local of its image loader (not served): c, by
// default a loader that has no images.
package Yb

import androidx.compose.runtime.staticCompositionLocalOf

object l {
    @JvmField
    val c = staticCompositionLocalOf { ye.y_2() }
}
