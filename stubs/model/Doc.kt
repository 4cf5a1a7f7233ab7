// Stands in for Firestore's MutableDocument: key, data, kind (found, no document, invalid) and read time.
package model

class Doc(val key: DocKey, val type: Int, val version: Version, val data: Map<String, Any?>) {
    var readTime: Version = Version.NONE

    fun copy(): Doc = Doc(key, type, version, data).also { it.readTime = readTime }

    fun isFound() = type == FOUND

    fun isValid() = type != INVALID

    override fun equals(other: Any?) =
        other is Doc && other.key == key && other.type == type && other.version == version && other.data == data

    override fun hashCode() = key.hashCode()

    override fun toString() = "Doc($key, type=$type, $data)"

    /**
     * Only three kinds exist here, while Firestore's MutableDocument also has an unknown-document
     * kind and tracks pending writes.
     */
    companion object {
        const val INVALID = 0
        const val FOUND = 1
        const val NO_DOCUMENT = 2

        @JvmStatic
        fun found(key: DocKey, version: Version, data: Map<String, Any?>) = Doc(key, FOUND, version, data)

        @JvmStatic
        fun noDocument(key: DocKey, version: Version) = Doc(key, NO_DOCUMENT, version, emptyMap())

        @JvmStatic
        fun invalid(key: DocKey) = Doc(key, INVALID, Version.NONE, emptyMap())
    }
}
