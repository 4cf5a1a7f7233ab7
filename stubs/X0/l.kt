// Stand-in for the R8-renamed androidx.compose.ui.Modifier.Companion: a is the empty modifier.
package X0

import androidx.compose.ui.Modifier

object l {
    @JvmField
    val a = o_2(Modifier)
}
