// Stands in for the R8-renamed kotlinx MutableStateFlow(value).
package support

import flows.ReadableState
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

object Helpers {
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    class State(real: MutableStateFlow<Any?>) : ReadableState, MutableStateFlow<Any?> by real

    @JvmStatic
    fun newState(value: Any?): State = State(MutableStateFlow(value))
}
