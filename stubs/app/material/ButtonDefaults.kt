// Stand-in for Compose Material's ButtonDefaults colours (not served): material3's
// textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor); a
// set bit of the default mask leaves that colour at material3's default.
package app.material

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color
import app.runtime.Composer

object ButtonDefaults {
    fun colors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, changed: Int, default: Int,
    ): ButtonColors {
        fun color(value: Long, index: Int) = if (default and (1 shl index) == 0) Color(value.toULong()) else Color.Unspecified
        return composer.compose {
            androidx.compose.material3.ButtonDefaults.textButtonColors(
                color(containerColor, 0), color(contentColor, 1), color(disabledContainerColor, 2), color(disabledContentColor, 3),
            )
        }
    }
}
