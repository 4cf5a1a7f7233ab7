// Stand-in for androidx.compose.ui.text.font.FontWeight.Normal.
package app.font

import androidx.compose.ui.text.font.FontWeight

object FontWeightValue {
    @JvmField
    val NORMAL = FontWeight.Normal
}
