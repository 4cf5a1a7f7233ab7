// Stands in for Media3's WebvttCueParser: cue settings as name:value pairs, cue text without its tags and with entities decoded.
package webvtt

import java.util.regex.Pattern

object CueTextParser {
    private val settingPattern = Pattern.compile("(\\S+?):(\\S+)")

    @JvmStatic
    fun parseSettings(settings: String, builder: CueInfoBuilder) {
        val matcher = settingPattern.matcher(settings)
        while (matcher.find()) builder.settings[matcher.group(1)!!] = matcher.group(2)!!
    }

    /**
     * Tags and styles are ignored here; Media3 turns them into spans.
     */
    @JvmStatic
    fun parseText(id: String?, text: String, styles: List<Any?>): CharSequence =
        text.replace(Regex("<[^>]*>"), "").replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&")
}
