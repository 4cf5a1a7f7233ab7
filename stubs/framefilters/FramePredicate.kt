// Stand-in for Media3's Id3Decoder.FramePredicate (not served).
package framefilters

fun interface FramePredicate {
    fun evaluate(majorVersion: Int, frameId: String): Boolean
}
