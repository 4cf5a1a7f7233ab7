// Stand-in for Firestore's MutableDocument (not served): key, version, data; no data and version 0 is invalid.
package local

import model.DocKey
import model.Version

class MutableDoc(@JvmField val key: DocKey, @JvmField var version: Version, @JvmField var data: Map<String, Any?>?) {
    @JvmField
    var readTime: Version = Version.NONE

    /**
     * Validity here comes from data being present or the version being nonzero, whereas
     * Firestore's MutableDocument tracks validity as a document type.
     */
    fun isValidDocument(): Boolean = data != null || version != Version.NONE

    fun copy() = MutableDoc(key, version, data).also { it.readTime = readTime }
}
