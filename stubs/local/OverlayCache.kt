// Stand-in for Firestore's MemoryDocumentOverlayCache (not served): the overlaid keys per batch id.
package local

class OverlayCache {
    @JvmField
    val overlays = HashMap<Int, MutableSet<Any?>>()

    fun removeOverlaysForBatchId(batchId: Int) {
        overlays.remove(batchId)
    }
}
