/*
 * Writes each value a flow emits into the target ContextState, so the wrapped MutableState follows
 * the flow.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class StateEmitter(private val target: ContextState, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                target.value = value
            }
            1 -> {
                target.value = value
            }
            2 -> {
                target.value = value
            }
            3 -> {
                target.value = value
            }
            else -> {
                // For any kind other than 0 to 3, the value must be an s4.k_2. Null or any other
                // type makes the cast throw, which ends the collection.
                target.value = value as s4.k_2
            }
        }
    }
}
