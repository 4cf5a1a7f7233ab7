// Stands in for Media3's CuesWithTiming: cues with their start time and duration.
package subtitle

import text.TextCue

data class TimedCues(val cues: List<TextCue>, val startTimeUs: Long, val durationUs: Long)
