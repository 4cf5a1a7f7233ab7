// Stand-in for Firestore's MemoryMutationQueue (not served): the pending batches, oldest first.
package local

import com.google.protobuf.l
import mutation.WriteBatch

class MutationQueue {
    @JvmField
    val batches = ArrayList<WriteBatch>()

    @JvmField
    var lastStreamToken: l? = null

    /** Only the oldest batch can be acknowledged. */
    fun acknowledgeBatch(batch: WriteBatch, streamToken: l) {
        com.bumptech.glide.d_2.I("Can only acknowledge the first batch in the mutation queue", batches.firstOrNull() === batch)
        lastStreamToken = streamToken
    }

    fun removeMutationBatch(batch: WriteBatch) {
        com.bumptech.glide.d_2.I("Can only remove the first entry of the mutation queue", batches.firstOrNull() === batch)
        // Only the list entry is removed here; Firestore's memory queue also drops the batch's
        // per-document references.
        batches.removeAt(0)
    }

    /** The memory queue holds no per-document references that could dangle. */
    fun performConsistencyCheck() {}
}
