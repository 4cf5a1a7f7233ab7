// Stands in for a CameraX ListenableFuture that can be cancelled.
package futures

import java.util.concurrent.CompletableFuture

class PendingFuture : CompletableFuture<Any?>()
