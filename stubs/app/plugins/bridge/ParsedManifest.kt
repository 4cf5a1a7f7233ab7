// Stand-in for Media3's SsManifest (not served): the version, timing and stream types.
package app.plugins.bridge

class ParsedManifest(
    @JvmField val uri: String, @JvmField val majorVersion: Int, @JvmField val minorVersion: Int, @JvmField val timeScale: Long,
    @JvmField val duration: Long, @JvmField val isLive: Boolean, @JvmField val streamTypes: List<String>
)
