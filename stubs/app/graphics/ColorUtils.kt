// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha) on packed colours.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
