// Stand-in for the payments SDK's Financial Connections theme (not served): its colours and type.
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object AppTheme {
    class Colors(val placeholder: Color, val accent: Color, val accentLight: Color)

    class Typography(val caption: TextStyle)

    val colors = Colors(Color(0xFFE3E8EE), Color(0xFF00D66F), Color(0xFF7FEAB4))

    val typography = Typography(TextStyle(fontSize = 12.sp))
}

/** The processing badge's background. */
val badgeBackground = Color(0xCC30313D)
