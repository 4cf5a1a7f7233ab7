// Stands in for Compose's UriHandler (R8-renamed), handing on to the real one: a is openUri.
package x1

import androidx.compose.ui.platform.UriHandler

class J0(@JvmField val real: UriHandler) {
    fun a(uri: String) = real.openUri(uri)
}
