// Stand-in for the R8-renamed kotlinx.coroutines.flow.Flow: a real Flow. Java frames implement and
// call c (collect, taking the continuation and answering COROUTINE_SUSPENDED while it is
// suspended); kotlinx operators' collect hands on to it.
package Dg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface i_2 : Flow<Any?> {
    fun c(collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> c(collector, cont) }
    }
}
