// Stands in for Media3's SubtitleParser.
package subtitle

import util.ResultConsumer

interface TextTrackParser {
    fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ResultConsumer)
}
