/*
 * Checks how UpdateStateContinuation recomputes the active flag of a UiState kept in a
 * StateHolder's flow, and that ContentRenderer shows every field on the screen its variant picks.
 * Each update builds a fresh holder, runs one step with an event or null, checks that every other
 * field is unchanged, and returns only the flag.
 */
package app

import androidx.compose.runtime.currentComposer
import app.compose.ComposeHost
import app.runtime.Composer
import jobs.SelectionJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.SelectionEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ScreenStateTest {

    private val event = object : SelectionEvent {}
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    /**
     * The flow always starts with active false, so a true result can only come from the update;
     * dismissed and the selection are the inputs that vary.
     */
    private fun holder(dismissed: Boolean, selection: SelectionJob?) = StateHolder(
        object : Dg.l0_2, kotlinx.coroutines.flow.MutableStateFlow<Any?> by MutableStateFlow(UiState("a", false, "c", dismissed, "e", "f")) {},
        selection,
    )

    /** The flag after one update with [event]; the other fields stay as they were. */
    private fun update(holder: StateHolder, event: SelectionEvent?): Boolean {
        val before = holder.state.value as UiState
        // The continuation is invoked directly with a no-op completion; a Unit result shows the
        // step finished without suspending.
        assertSame(Unit, UpdateStateContinuation(holder, null).invoke(event, done))
        val after = holder.state.value as UiState
        assertEquals(listOf(before.first, before.third, before.dismissed, before.fifth, before.sixth), listOf(after.first, after.third, after.dismissed, after.fifth, after.sixth))
        return after.active
    }

    @Test
    fun withoutASelectionTheFlagIsAnEventNotDismissed() {
        // With no selection the flag is true only for a non-null event on a state that is not
        // dismissed; a null event or a dismissed state gives false.
        assertTrue(update(holder(false, null), event))
        assertFalse(update(holder(false, null), null))
        assertFalse(update(holder(true, null), event))
    }

    @Test
    fun aSelectionGivesItsOwnActivity() {
        // A selection's own value wins over both inputs, even with a null event on a dismissed
        // state, or with an event present.
        assertTrue(update(holder(true, SelectionJob(true)), null))
        assertFalse(update(holder(false, SelectionJob(false)), event))
    }

    @Test
    fun rendererDrawsContentOrDetailsWithItsState() {
        val state = UiState("a", true, "c", false, "e", "f")
        // Variant 0 draws the content screen and variant 3 the details screen; both must show the
        // six fields as text, in order, with booleans printed as words.
        for ((variant, screen) in listOf(0 to "Screens.Content", 3 to "Screens.Details")) {
            val host = ComposeHost { assertSame(Unit, ContentRenderer(state, 4, variant).invoke(Composer(currentComposer), 1)) }
            host.node(screen)
            assertEquals(listOf("a", "true", "c", "false", "e", "f"), host.texts())
        }
    }
}
