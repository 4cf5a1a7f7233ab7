/*
 * Runs the block with a ContextState built with kind 0, pairing the held state with the context of
 * the coroutine running this job.
 */
package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ScopeCollectJob(private val block: suspend (ContextState) -> Unit, private val state: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(ContextState(state, scope.coroutineContext, 0))
    }
}
