// Stand-in for the R8-renamed androidx.compose.foundation.shape.RoundedCornerShapeKt: a is
// RoundedCornerShape(size in dp).
package A0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun a(size: Float) = e_2(RoundedCornerShape(size.dp))
}
