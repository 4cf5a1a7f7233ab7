// Stand-in for Compose's UriHandler (renamed): opens a url.
package app.platform

fun interface UriOpener {
    fun open(url: String)
}
