// Stand-in for the R8-renamed androidx.compose.foundation.layout.PaddingKt: n is padding(start,
// top, end, bottom) in dp with its default mask (a set bit leaves that side at 0).
package androidx.compose.foundation.layout

import X0.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): o_2 {
        fun side(value: Float, bit: Int) = if (mask and bit != 0) 0.dp else value.dp
        return o_2(modifier.padding(side(start, 1), side(top, 2), side(end, 4), side(bottom, 8)))
    }
}
