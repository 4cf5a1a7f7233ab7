// Stands in for CameraX's pending capture result: a future completed once.
package pending

import java.util.concurrent.CompletableFuture

class PendingResult {
    val future = CompletableFuture<Any?>()
}
