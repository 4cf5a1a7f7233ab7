// Stands in for androidx concurrent's CallbackToFutureAdapter.Completer: completes its future.
package futures

import java.util.concurrent.CompletableFuture

class ResultCompleter(@JvmField val future: CompletableFuture<Any?>) {
    fun set(value: Any?): Boolean = future.complete(value)

    fun setError(error: Throwable): Boolean = future.completeExceptionally(error)
}
