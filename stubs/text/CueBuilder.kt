// Stands in for Media3's Cue.Builder.
package text

class CueBuilder(private val settings: Map<String, String>) {
    var text: CharSequence? = null

    fun build(): TextCue = TextCue(text, settings)
}
