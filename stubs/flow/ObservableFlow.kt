// Stands in for a holder of an event flow and a state flow.
package flow

import kotlinx.coroutines.flow.StateFlow

interface ObservableFlow {
    suspend fun readValue(collector: Collector): Any?

    fun state(): StateFlow<Any?>
}
