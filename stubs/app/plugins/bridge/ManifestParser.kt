// Stand-in for Media3's SsManifestParser (not served): reads a SmoothStreamingMedia document.
package app.plugins.bridge

import org.xmlpull.v1.XmlPullParser

class ManifestParser(private val uri: String) {
    fun parse(parser: XmlPullParser): Any? {
        var manifest: ParsedManifest? = null
        val streamTypes = ArrayList<String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // IsLive must be exactly TRUE, unlike Media3, which ignores case; each StreamIndex
            // keeps only its Type.
            when (parser.name) {
                "SmoothStreamingMedia" -> manifest = ParsedManifest(
                    uri, parser.getAttributeValue(null, "MajorVersion").toInt(), parser.getAttributeValue(null, "MinorVersion").toInt(),
                    parser.getAttributeValue(null, "TimeScale")?.toLong() ?: 10000000L, parser.getAttributeValue(null, "Duration").toLong(),
                    parser.getAttributeValue(null, "IsLive") == "TRUE", streamTypes
                )
                "StreamIndex" -> streamTypes.add(parser.getAttributeValue(null, "Type"))
            }
        }
        return manifest ?: throw mediaformat.ParserErrors.malformed(null, "Missing SmoothStreamingMedia")
    }
}
