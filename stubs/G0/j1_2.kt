// Stand-in for the R8-renamed Material Icon(painter, contentDescription, modifier, tint):
// app.material.Icons.
package G0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.material.Icons

object j1_2 {
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: L0.p_2, changed: Int, default: Int) =
        Icons.icon(painter, description, modifier, tint, composer, changed, default)
}
