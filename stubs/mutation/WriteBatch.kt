// Stand-in for Firestore's MutationBatch (not served).
package mutation

class WriteBatch(@JvmField val batchId: Int, @JvmField val mutations: List<PendingMutation>) {
    fun keySet(): Set<Any?> = mutations.mapTo(LinkedHashSet()) { it.key }
}
