// Stand-in for Media3's SubtitleParser.Factory (R8-renamed): `D` = UNSUPPORTED, which parses no
// format.
package g4

interface k_2 {
    fun supportsFormat(mimeType: String?): Boolean

    companion object {
        @JvmField val D: k_2 = object : k_2 {
            override fun supportsFormat(mimeType: String?) = false
        }
    }
}
