// Stand-in for Compose Material's Icon (not served): material3's Icon(painter, contentDescription,
// modifier, tint); bit 2 of the default mask leaves the modifier empty, bit 3 the tint the
// content colour.
package app.material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.runtime.Composer

object Icons {
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        composer.compose {
            // A defaulted tint here is material3's content colour as it is; Compose Material's
            // Icon also applies LocalContentAlpha to it.
            Icon(
                painter,
                description,
                if (default and 4 == 0) modifier!! else Modifier,
                if (default and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
    }
}
