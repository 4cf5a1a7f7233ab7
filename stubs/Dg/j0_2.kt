// Stand-in for an R8-renamed kotlinx.coroutines.flow flow type: a real Flow that Java frames can
// also collect through c(), the suspension marker translated on the way out.
package Dg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface j0_2 : Flow<Any?>, i_2 {
    /** Its own collect, which c hands on to. */
    abstract override suspend fun collect(collector: FlowCollector<Any?>)

    override fun c(collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}
