// Stand-in for kotlinx.coroutines' flow operators merged by R8 under one name: collectWith is
// collect, firstMatching is first { predicate }, handed on to kotlinx.coroutines.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowOps {
    suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }

    @JvmStatic
    suspend fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first { predicate(it) }
}
