// Stand-in for Media3's Id3Decoder (not served): the text frames of an ID3v2.3/2.4 tag.
package id3

import framefilters.FramePredicate
import mediaformat.TagMetadata

class TagDecoder(private val predicate: FramePredicate?) {
    fun decode(data: ByteArray, size: Int): TagMetadata? {
        if (size < 10 || data[0] != 'I'.code.toByte() || data[1] != 'D'.code.toByte() || data[2] != '3'.code.toByte()) return null
        val majorVersion = data[3].toInt()
        val entries = ArrayList<Pair<String, String>>()
        var position = 10
        while (position + 10 <= size) {
            val id = String(data, position, 4, Charsets.ISO_8859_1)
            if (id[0] == '\u0000') break
            val b = IntArray(4) { data[position + 4 + it].toInt() and 0xff }
            val frameSize = if (majorVersion == 4) (b[0] shl 21) or (b[1] shl 14) or (b[2] shl 7) or b[3]
            else (b[0] shl 24) or (b[1] shl 16) or (b[2] shl 8) or b[3]
            val body = position + 10
            if (frameSize <= 0 || body + frameSize > size) break
            // Only frames whose ID starts with T are read, while Media3 also decodes other frame
            // kinds.
            if (id[0] == 'T' && predicate?.evaluate(majorVersion, id) != false) {
                // Encodings 1 and 2 are read as ISO-8859-1 here, unlike Media3, which reads them
                // as UTF-16.
                val charset = if (data[body].toInt() == 3) Charsets.UTF_8 else Charsets.ISO_8859_1
                entries.add(id to String(data, body + 1, frameSize - 1, charset).trimEnd('\u0000'))
            }
            position = body + frameSize
        }
        return TagMetadata(entries)
    }
}
