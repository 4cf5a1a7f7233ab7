// Stand-in for the R8-renamed kotlinx.coroutines.flow.Flow: a real Flow. Java frames implement and
// call c (collect, taking the continuation and answering fg.a_2.COROUTINE_SUSPENDED while it is
// suspended); kotlinx operators' collect hands on to it.
package Dg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface i_2 : Flow<Any?> {
    fun c(collector: j_2, continuation: eg.c_2): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val renamed = collector as? j_2 ?: object : j_2, FlowCollector<Any?> by collector {}
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> fg.a_2.toReal(c(renamed, eg.c_2.of(cont))) }
    }
}
