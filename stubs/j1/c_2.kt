// Stand-in for the R8-renamed androidx.compose.ui.graphics.painter.Painter: a type Java code can
// name, which draws the real painter it wraps.
package j1

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class c_2(@JvmField val real: Painter) : Painter() {
    override val intrinsicSize get() = real.intrinsicSize

    override fun DrawScope.onDraw() = with(real) { draw(size) }
}
