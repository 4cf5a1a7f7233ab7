// Stands in for Media3's WebvttCueInfoBuilder: the cue settings and text.
package webvtt

import text.CueBuilder

class CueInfoBuilder {
    val settings = LinkedHashMap<String, String>()
    var text: CharSequence? = null

    fun toCueBuilder(): CueBuilder = CueBuilder(settings).also { it.text = text }
}
