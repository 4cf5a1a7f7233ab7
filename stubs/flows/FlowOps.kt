// Stand-in for kotlinx.coroutines' flow operators merged by R8 under one name: collectWith is
// collect, handed on to kotlinx.coroutines.
package flows

import kotlinx.coroutines.flow.Flow

object FlowOps {
    suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }
}
