/*
 * Checks the navigation-side coroutine effects: a collector that builds one ConfigState from a
 * source and a held entry, and two paths that run an action for each event of a shared flow until
 * their scope is cancelled. Suspend lambdas are started directly with a no-op continuation, and
 * the flows run on Dispatchers.Unconfined, so each emitted event is handled before emit returns
 * and state can be read right after.
 */
package app.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.StateHolder
import app.UiState
import app.UpdateStateContinuation
import app.flow.FlowTransform
import jobs.SelectionJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import selection.SelectionEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class NavEffectsTest {

    /**
     * A continuation that ignores the outcome, used to start the suspend lambdas by hand.
     */
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun collectorHandsOnOneConfigStateOfTheSourceAndTheHeldEntry() {
        val entry = s4.k_2()
        val held = object : MutableState<Any?> by mutableStateOf(entry) {}
        val updates = mutableListOf<ConfigState>()
        val onUpdate = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = updates.add(p1 as ConfigState)
        }
        val scope = object : kotlinx.coroutines.CoroutineScope {
            override val coroutineContext = EmptyCoroutineContext
        }
        // Invoked once, the collector passes a single ConfigState pairing the source's value with
        // the entry held at that moment.
        ConfigStateCollector(s4.C_2("graph"), onUpdate, held, null).invoke(scope, done)
        assertEquals(listOf("graph" to entry), updates.map { it.value to it.entry })
    }

    @Test
    fun onEachRunsTheActionForEachEventInTurnUntilCancelled() = runBlocking<Unit> {
        val holder = StateHolder(object : Dg.l0_2, MutableStateFlow<Any?> by MutableStateFlow(UiState(null, false, null, false, null, null)) {}, null)
        val events = MutableSharedFlow<Any?>()
        // Op 6 as ActivityEventLauncher runs it, with the state update as the per-event action.
        val transformed = FlowTransform(6, Dg.S_2(events), UpdateStateContinuation(holder, null))
        val passed = mutableListOf<Any?>()
        // The unconfined scope subscribes the collector at launch, before any emit, and handles
        // each event before emit returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { transformed.collect { passed += it } }
        val first = object : SelectionEvent {}
        val second = object : SelectionEvent {}
        val flags = mutableListOf<Boolean>()
        events.emit(first)
        // Before a selection job is set, the update after the first event leaves active true; a
        // job created with false makes the next update set it false.
        flags += (holder.state.value as UiState).active
        holder.selection = SelectionJob(false)
        events.emit(second)
        flags += (holder.state.value as UiState).active
        // After cancellation the flow has no subscriber, so the last event is dropped and active
        // stays false despite the job created with true.
        scope.cancel()
        holder.selection = SelectionJob(true)
        events.emit(first)
        assertEquals(listOf(true, false), flags)
        assertEquals(listOf<Any?>(first, second), passed)
        assertSame(false, (holder.state.value as UiState).active)
    }

    @Test
    fun launcherRunsTheActionForEachEventUntilItsScopeIsCancelled() = runBlocking<Unit> {
        val events = MutableSharedFlow<Any?>()
        val seen = mutableListOf<Any?>()
        val callback = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = seen.add(p1)
        }
        val scope = object : kotlinx.coroutines.CoroutineScope {
            // The scope needs a Job in its context so that cancel can stop the launched collector.
            override val coroutineContext = Dispatchers.Unconfined + kotlinx.coroutines.Job()
        }
        // The launcher starts collecting in the given scope and passes each event to the callback.
        ActivityEventLauncher(Dg.S_2(events), null, null, s4.C_2("graph"), callback, null).invoke(scope, done)
        events.emit("e1")
        events.emit("e2")
        scope.cancel()
        // Emitted after cancellation, e3 reaches no collector.
        events.emit("e3")
        assertEquals(listOf<Any?>("e1", "e2"), seen)
    }
}
