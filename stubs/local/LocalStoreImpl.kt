// Stand-in for Firestore's LocalStore (not served): the in-memory queue, documents and overlays.
package local

class LocalStoreImpl {
    @JvmField
    val mutationQueue = MutationQueue()

    @JvmField
    val remoteDocuments = RemoteDocumentStore()

    @JvmField
    val overlayCache = OverlayCache()

    @JvmField
    val localDocuments = LocalDocuments(remoteDocuments, mutationQueue, overlayCache)
}
