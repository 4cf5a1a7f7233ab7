// Stand-in for the payments SDK's Link colours, packed (not served): l the light button, a its
// content, q the dark button (placeholder values).
package rc

import androidx.compose.ui.graphics.Color

object b_2 {
    @JvmField
    val l = Color.White.value.toLong()

    @JvmField
    val a = Color.Black.value.toLong()

    @JvmField
    val q = Color.DarkGray.value.toLong()
}
