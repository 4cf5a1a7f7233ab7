/*
 * Presents a flow as a StateFlow whose value comes from block on every read. collect forwards what
 * Y_2.h(flow) emits to collector and then suspends until cancelled, so it never returns normally.
 */
package app.flow

import Dg.Y_2
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.coroutineContext

/**
 * Each read of value calls block again and caches nothing, so replayCache builds a fresh
 * one-element list.
 */
class DerivedStateFlow(private val flow: Flow<Any?>, private val block: () -> Any?) : StateFlow<Any?> {
    override val replayCache: List<Any?>
        get() = listOf(value)

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // Read before collecting so the job's state can be checked after the flow ends; a context
        // with no Job also ends up waiting.
        val job = coroutineContext[Job]
        // An exception from this collection leaves collect at once, before any waiting.
        Y_2.h(flow).collect(collector)
        // Suspends here, without holding its thread, until the surrounding job is cancelled.
        if (job == null || job.isActive) awaitCancellation()
        // Reached only with a non-null, inactive job.
        throw job.getCancellationException()
    }

    override val value: Any?
        get() = block.invoke()
}
