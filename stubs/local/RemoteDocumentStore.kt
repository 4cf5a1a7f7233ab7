// Stand-in for Firestore's MemoryRemoteDocumentCache (not served): documents by key.
package local

import model.DocKey
import model.Version

class RemoteDocumentStore {
    private val docs = HashMap<DocKey, MutableDoc>()

    /** A copy of the stored document, or an invalid one. */
    fun get(key: DocKey): MutableDoc = docs[key]?.copy() ?: MutableDoc(key, Version.NONE, null)

    fun add(doc: MutableDoc, readTime: Version) {
        // Unlike Firestore's cache, this add does not record the document's collection parent.
        docs[doc.key] = doc.copy().also { it.readTime = readTime }
    }

    fun getAll(keys: Iterable<*>): Map<DocKey, MutableDoc> = keys.associate { it as DocKey to get(it) }
}
