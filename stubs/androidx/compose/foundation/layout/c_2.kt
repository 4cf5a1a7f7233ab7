// Stand-in for the R8-renamed androidx.compose.foundation.layout.SizeKt: the real size modifiers,
// sizes in dp; a = defaultMinSize, d = fillMaxWidth, e = size, f = heightIn, n = width, k = height
// (a guess).
package androidx.compose.foundation.layout

import X0.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float) = o_2(modifier.defaultMinSize(minWidth.dp, minHeight.dp))

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float) = o_2(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun e(modifier: Modifier, size: Float) = o_2(modifier.size(size.dp))

    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float) = o_2(modifier.heightIn(min.dp, max.dp))

    @JvmStatic
    fun n(modifier: Modifier, width: Float) = o_2(modifier.width(width.dp))

    @JvmStatic
    fun k(modifier: Modifier, height: Float) = o_2(modifier.height(height.dp))
}
