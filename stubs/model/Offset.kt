// Stands in for Firestore's FieldIndex.IndexOffset: read time, then document key.
package model

class Offset(val readTime: Version, val key: DocKey) {
    /**
     * Firestore's IndexOffset also compares a largest batch id after the key.
     */
    fun compareWith(other: Offset): Int {
        val c = readTime.compareTo(other.readTime)
        return if (c != 0) c else key.compareTo(other.key)
    }

    companion object {
        @JvmField
        val NONE = Offset(Version.NONE, DocKey.empty())

        @JvmStatic
        fun fromDocument(doc: Doc) = Offset(doc.readTime, doc.key)
    }
}
