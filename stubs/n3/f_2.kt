// Stand-in for an R8-merged Retrofit callback: kind 6 is the CompletableFuture adapter's body
// callback, completing the future with the body, an HttpException or the failure.
package n3

import oh.O_2
import oh.d_2
import oh.h_2

class f_2(private val future: h_2, private val kind: Int) : oh.f_2 {
    override fun t(call: d_2, response: O_2) {
        if (response.a.i()) future.complete(response.b) else future.completeExceptionally(A7.v_2(response))
    }

    override fun u(call: d_2, error: Throwable) {
        future.completeExceptionally(error)
    }
}
