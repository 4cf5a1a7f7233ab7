// Stand-in for Firestore's LocalDocumentsView (not served): remote documents under the pending batches.
package local

class LocalDocuments(@JvmField val remoteDocumentCache: Any?, private val queue: MutationQueue, private val overlayCache: OverlayCache) {
    /** Each document still written by a pending batch gets an overlay under that batch. */
    fun recalculateOverlays(docs: Map<*, *>) {
        for (batch in queue.batches) {
            for (key in docs.keys) {
                if (key in batch.keySet()) overlayCache.overlays.getOrPut(batch.batchId) { HashSet() }.add(key)
            }
        }
    }

    /** The documents with the pending batches' mutations applied, in key order. */
    fun getDocuments(keys: Iterable<*>): Map<Any?, MutableDoc> {
        val store = remoteDocumentCache as RemoteDocumentStore
        return keys.sortedBy { it as model.DocKey }.associateWith { key ->
            val doc = store.get(key as model.DocKey)
            for (batch in queue.batches) for (m in batch.mutations) if (m.key == key) m.applyToLocalView(doc)
            doc
        }
    }
}
