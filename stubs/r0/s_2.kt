// Stand-in for the R8-renamed androidx.compose.foundation.BorderKt: g is Modifier.border(width in
// dp, colour, shape).
package r0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object s_2 {
    @JvmStatic
    fun g(modifier: Modifier, width: Float, color: Long, shape: Shape) =
        X0.o_2(modifier.border(width.dp, Color(color.toULong()), shape))
}
