/*
 * Collects a state flow into a ContextState target, either inside the given context or in the
 * caller's own.
 */
package app.flow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ContextCollectJob(private val context: CoroutineContext, private val flow: StateFlow<Any?>, private val error: AssertionError) : suspend (ContextState) -> Unit {
    override suspend fun invoke(target: ContextState) {
        // A non-empty context makes collection switch to it through withContext. Otherwise it runs
        // in the caller's context.
        if (context != EmptyCoroutineContext) {
            // The return keeps the flow from being collected a second time in the caller's context
            // after withContext ends.
            withContext(context, StateCollectJob(flow, target))
            return
        }
        flow.collect(StateEmitter(target, 0))
    }
}
