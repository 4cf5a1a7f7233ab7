// Stands in for Firestore's DocumentKey: a document path, ordered by path.
package model

import immutable.PersistentSortedSet

/**
 * Any path is accepted here, while Firestore's DocumentKey rejects a path with an odd number of
 * segments.
 */
class DocKey(val path: DocPath) : Comparable<DocKey> {
    fun collectionPath(): DocPath = path.popLast()

    override fun compareTo(other: DocKey) = path.compareTo(other.path)

    override fun equals(other: Any?) = other is DocKey && other.path == path

    override fun hashCode() = path.hashCode()

    override fun toString() = path.toString()

    companion object {
        @JvmField
        val EMPTY_SET = PersistentSortedSet(emptyList<Any?>(), Comparator<Any?> { a, b -> (a as DocKey).compareTo(b as DocKey) })

        @JvmStatic
        fun empty(): DocKey = DocKey(DocPath(emptyList()))

        @JvmStatic
        fun of(path: String): DocKey = DocKey(DocPath.of(path))
    }
}
