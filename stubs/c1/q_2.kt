// Stands in for Compose's FocusRequester (R8-renamed), handing on to the real one: b is requestFocus.
package c1

import androidx.compose.ui.focus.FocusRequester

class q_2(@JvmField val real: FocusRequester) {
    fun b() = real.requestFocus()
}
