// Stands in for Firestore's ResourcePath: slash-free segments, ordered segment by segment.
package model

class DocPath(val segments: List<String>) : Comparable<DocPath> {
    fun append(segment: String): DocPath = DocPath(segments + segment)

    fun isPrefixOf(other: DocPath): Boolean =
        segments.size <= other.segments.size && other.segments.subList(0, segments.size) == segments

    fun popLast(): DocPath = DocPath(segments.dropLast(1))

    override fun compareTo(other: DocPath): Int {
        for (i in 0 until minOf(segments.size, other.segments.size)) {
            val c = segments[i].compareTo(other.segments[i])
            if (c != 0) return c
        }
        return segments.size.compareTo(other.segments.size)
    }

    override fun equals(other: Any?) = other is DocPath && other.segments == segments

    override fun hashCode() = segments.hashCode()

    override fun toString() = segments.joinToString("/")

    companion object {
        // Empty segments are dropped without error, so "a//b" gives a/b, while Firestore's
        // ResourcePath throws on a double slash.
        @JvmStatic
        fun of(path: String): DocPath = DocPath(path.split('/').filter { it.isNotEmpty() })
    }
}
