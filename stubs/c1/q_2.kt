// Stand-in for the R8-renamed androidx.compose.ui.focus.FocusRequester (final there): the real one
// it wraps, which a composable attaches with Modifier.focusRequester(real); b is requestFocus.
package c1

import androidx.compose.ui.focus.FocusRequester

class q_2 {
    @JvmField
    val real = FocusRequester()

    fun b() = real.requestFocus()
}
