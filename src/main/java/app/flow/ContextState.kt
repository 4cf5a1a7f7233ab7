/*
 * Pairs a MutableState with a CoroutineContext, so a suspend block can read and write the state
 * and also act as a CoroutineScope in that context. For every kind, value reads and writes go
 * straight to the wrapped state.
 */
package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ContextState(state: MutableState<Any?>, context: CoroutineContext, kind: Int) :
    MutableState<Any?> by state, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = when (kind) {
        1 -> context
        else -> context
    }

    override var value: Any?
        get() = when (kind) {
            0 -> state.value
            else -> state.value
        }
        set(value) {
            when (kind) {
                0 -> state.value = value
                else -> state.value = value
            }
        }

    val state: MutableState<Any?>
    val context: CoroutineContext
    val kind: Int

    /**
     * The fields are assigned here from the constructor parameters of the same names, and both
     * kind branches store the same values.
     */
    init {
        this.kind = kind
        when (kind) {
            1 -> {
                this.context = context
                this.state = state
            }

            else -> {
                this.state = state
                this.context = context
            }
        }
    }
}
