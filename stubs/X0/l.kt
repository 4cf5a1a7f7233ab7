// Stand-in for the R8-renamed androidx.compose.ui.Modifier.Companion: a is the empty modifier, a
// wrapper (X0.o_2) of the real one.
package X0

import androidx.compose.ui.Modifier

class l private constructor() : o_2(Modifier) {
    companion object {
        @JvmField
        val a = l()
    }
}
