// Stand-in for Media3's MimeTypes (R8-renamed): j = isImage.
package e3

object C_2 {
    @JvmStatic
    fun j(mimeType: String?): Boolean = mimeType?.substringBefore('/') == "image"
}
