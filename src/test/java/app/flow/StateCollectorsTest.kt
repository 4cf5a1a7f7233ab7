/*
 * Tests ScopeCollectJob and ContextCollectJob, which copy a StateFlow's values into a Compose
 * MutableState, along with ContextState and StateEmitter. RecordingState logs the thread of every
 * write, so the tests can check where the collection ran. collectInto starts the collection, waits
 * for value 1, sets the flow to 2, waits for that, and then cancels the job. The empty-context
 * case must write on the runBlocking thread, while a dispatcher in the context moves every write
 * onto its thread.
 */
package app.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class StateCollectorsTest {

    /** A Compose state that also records the thread of each write. */
    private class RecordingState(val threads: MutableList<String>) : MutableState<Any?> by mutableStateOf(0) {
        /**
         * Reads and writes of value go through `delegate`, not through the state given to `by`, so
         * every write passes the recording setter.
         */
        override var value: Any?
            get() = delegate.value
            set(value) {
                // Debug mode adds " @coroutine#n" to thread names.
                threads += Thread.currentThread().name.substringBefore(" @")
                delegate.value = value
            }
        /**
         * Although it is declared after the property, it is set up during construction, before any
         * read or write of value.
         */
        private val delegate = mutableStateOf<Any?>(0)
    }

    private fun collectInto(context: CoroutineContext, state: MutableState<Any?>) = runBlocking {
        val flow = MutableStateFlow<Any?>(1)
        val job = launch { ScopeCollectJob(ContextCollectJob(context, flow, AssertionError()), state)(this) }
        // Waiting for 1 before changing the flow makes sure the first value was written. Otherwise
        // the StateFlow could skip straight to 2.
        awaitValue(state, 1)
        flow.value = 2
        awaitValue(state, 2)
        // Collecting a StateFlow never ends by itself, so the job is cancelled and joined before
        // runBlocking returns.
        job.cancelAndJoin()
    }

    private suspend fun awaitValue(state: MutableState<Any?>, expected: Any?) {
        // Polls up to 200 times at 10 ms, about 2 s. If the value never arrives, the final
        // assertEquals fails and shows the actual value.
        repeat(200) { if (state.value == expected) return else delay(10) }
        assertEquals(expected, state.value)
    }

    @Test
    fun stateFlowValuesReachTheComposeState() {
        val threads = mutableListOf<String>()
        collectInto(EmptyCoroutineContext, RecordingState(threads))
        // Exactly two writes happen, for 1 and 2. The state's starting 0 is never written again.
        assertEquals(2, threads.size)
        // With an empty context, the writes happen on the thread that runs runBlocking.
        assertEquals(Thread.currentThread().name, threads[0])
    }

    @Test
    fun aNonEmptyContextRunsTheCollection() {
        val threads = mutableListOf<String>()
        val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "state-collector") }.asCoroutineDispatcher()
        collectInto(dispatcher + CoroutineName("c"), RecordingState(threads))
        // Both writes happen on the dispatcher's thread, which was named in its thread factory.
        assertEquals(listOf("state-collector", "state-collector"), threads)
        dispatcher.close()

        val target = ContextState(mutableStateOf(0), CoroutineName("x"), 1)
        // ContextState exposes the context it was given as its coroutineContext.
        assertEquals(CoroutineName("x"), target.coroutineContext)
        // StateEmitter kind 4 cannot cast this target, so emit throws ClassCastException.
        assertThrows(ClassCastException::class.java) { runBlocking { StateEmitter(target, 4).emit("x") } }
    }
}
