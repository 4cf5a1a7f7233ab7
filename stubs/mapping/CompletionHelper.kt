// Stands in for CameraX's completer helpers: complete or fail a pending result.
package mapping

import pending.PendingResult

object CompletionHelper {
    @JvmStatic
    fun complete(result: Any?, pending: PendingResult) {
        pending.future.complete(result)
    }

    @JvmStatic
    fun fail(error: Throwable, pending: PendingResult) {
        pending.future.completeExceptionally(error)
    }
}
