// Stand-in for androidx.compose.ui.res.painterResource: the real one.
package app.resources

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.runtime.Composer

object Painters {
    fun painter(id: Int, composer: Composer, changed: Int): Painter = composer.compose { painterResource(id) }
}
