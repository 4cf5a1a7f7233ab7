// Stand-in for the R8-renamed androidx.compose.ui.focus.FocusManager: the real one under this name;
// a is clearFocus with its default argument.
package c1

import androidx.compose.ui.focus.FocusManager

interface h_2 : FocusManager {
    companion object {
        @JvmStatic
        fun a(manager: h_2) = manager.clearFocus(false)
    }
}
