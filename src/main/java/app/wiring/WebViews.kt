/*
 * Adds a WebView extension for loading HTML whose text may be null.
 */
package app.wiring

import android.webkit.WebView

/**
 * Loads possibly null HTML: the platform takes a null [data] as empty, which the member's
 * non-null parameter does not let Kotlin pass.
 */
fun WebView.loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String, encoding: String, historyUrl: String?) {
    // With data now non-null, this call resolves to the WebView member, which takes precedence
    // over the extension, so it does not recurse.
    loadDataWithBaseURL(baseUrl, data ?: "", mimeType, encoding, historyUrl)
}
