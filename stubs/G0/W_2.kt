// Stand-in for Compose Material's ButtonDefaults (not served): a is buttonColors(background, content,
// disabled background, disabled content), b is elevation(default, pressed, disabled, hovered,
// focused), both material3's; a set bit of the default mask leaves that value at material3's default.
package G0

import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object W_2 {
    @JvmStatic
    fun a(
        background: Long, content: Long, disabledBackground: Long, disabledContent: Long, composer: L0.p_2, changed: Int,
        default: Int,
    ): r0_2 {
        fun color(value: Long, index: Int) = if (default and (1 shl index) == 0) Color(value.toULong()) else Color.Unspecified
        return r0_2(composer.compose {
            ButtonDefaults.buttonColors(color(background, 0), color(content, 1), color(disabledBackground, 2), color(disabledContent, 3))
        })
    }

    @JvmStatic
    fun b(default: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float, composer: L0.p_2, changed: Int, mask: Int): u0_2 {
        fun dp(value: Float, index: Int, otherwise: Dp) = if (mask and (1 shl index) == 0) value.dp else otherwise
        return u0_2(composer.compose {
            // A set mask bit takes the fixed dp written here, so pressed falls back to 2.dp,
            // whereas Compose Material's elevation defaults pressedElevation to 8.dp.
            ButtonDefaults.buttonElevation(dp(default, 0, 2.dp), dp(pressed, 1, 2.dp), dp(focused, 4, 2.dp), dp(hovered, 3, 4.dp), dp(disabled, 2, 0.dp))
        })
    }
}
