// Stand-in for Firestore's MutationBatchResult (not served).
package results

class BatchResult(
    @JvmField val batch: Any?, @JvmField val commitVersion: Any?, @JvmField val mutationResults: Any?,
    @JvmField val streamToken: Any?, @JvmField val docVersions: Any?
)
