// Stand-in for the payments SDK's bank icon theme (not served).
package app.theme.bank

import androidx.compose.ui.graphics.Color

object BankTheme {
    class Colors(val iconBackground: Color, val iconTint: Color)

    val colors = Colors(Color(0xFFE3E8EE), Color(0xFF6A7383))
}
