// Stands in for a holder of an event flow and a state flow.
package flow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector

interface ObservableFlow {
    suspend fun readValue(collector: FlowCollector<Any?>): Any?

    fun state(): StateFlow<Any?>
}
