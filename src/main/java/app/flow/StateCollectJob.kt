/*
 * Copies each flow value into the target's state, and because a StateFlow's collect never
 * completes, it runs until its coroutine is cancelled.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class StateCollectJob(private val flow: StateFlow<Any?>, private val target: ContextState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(StateEmitter(target, 1))
    }
}
