// Stand-in for the R8-renamed focus owner of Compose ui (final there): the real FocusManager it
// wraps; b is clearFocus(force).
package c1

import androidx.compose.ui.focus.FocusManager

class k_2(@JvmField val real: FocusManager) : h_2, FocusManager by real {
    fun b(force: Boolean) = real.clearFocus(force)
}
