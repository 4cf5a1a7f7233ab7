// Stand-in for Retrofit's CompletableFuture call adapter future (R8-renamed): completed by the call.
package oh

import java.util.concurrent.CompletableFuture

/**
 * Cancelling this future leaves the call running, unlike Retrofit's, which cancels the call when
 * interruption is allowed.
 */
class h_2(@JvmField val call: d_2) : CompletableFuture<Any?>()
