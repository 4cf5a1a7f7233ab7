// Stands in for a settable future: complete with a value or fail with an exception.
package futures

import java.util.concurrent.CompletableFuture

open class SettableResult : CompletableFuture<Any?>() {
    fun fail(error: Throwable): Boolean = completeExceptionally(error)
}
