// Stand-in for androidx.profileinstaller's DiagnosticsCallback (R8-renamed): c = onResultReceived,
// j = the compressed-profile diagnostic.
package t3

import java.io.Serializable

interface b_2 {
    fun c(code: Int, data: Serializable?)

    fun j()
}
