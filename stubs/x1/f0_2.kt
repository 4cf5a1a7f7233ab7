// Stand-in for the R8-renamed keyboard controller of Compose ui (final there): the real
// SoftwareKeyboardController it wraps; a is hide.
package x1

import androidx.compose.ui.platform.SoftwareKeyboardController

class f0_2(@JvmField val real: SoftwareKeyboardController) : SoftwareKeyboardController by real {
    fun a() = real.hide()
}
