// Stands in for Media3's Cue: its text and WebVTT settings.
package text

data class TextCue(val text: CharSequence?, val settings: Map<String, String>)
