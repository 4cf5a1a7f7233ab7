// Stands in for Compose's FocusManager (R8-renamed), handing on to the real one: a is clearFocus.
package c1

import androidx.compose.ui.focus.FocusManager

class h_2(@JvmField val real: FocusManager) {
    companion object {
        @JvmStatic
        fun a(manager: h_2) = manager.real.clearFocus(false)
    }
}
