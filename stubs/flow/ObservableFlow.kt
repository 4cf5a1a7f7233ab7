// Stands in for a holder of an event flow and a state flow.
package flow

import flows.ReadableState

interface ObservableFlow {
    suspend fun readValue(collector: Collector): Any?

    fun state(): ReadableState
}
