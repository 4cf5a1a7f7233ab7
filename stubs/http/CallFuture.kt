// Stands in for the CompletableFuture that Retrofit's future call adapter returns.
package http

import java.util.concurrent.CompletableFuture

class CallFuture : CompletableFuture<Any?>()
