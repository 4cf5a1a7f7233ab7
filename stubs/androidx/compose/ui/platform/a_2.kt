// Stand-in for the R8-renamed androidx.compose.ui.platform.TestTagKt: a is Modifier.testTag.
package androidx.compose.ui.platform

import X0.o_2
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, tag: String) = o_2(modifier.testTag(tag))
}
