/*
 * Checks how ManifestStateMapper turns manifest data, fetched through the source in ItemBundle,
 * into a ScreenState. A header result or a details result each build the pane model, button label,
 * trigger text and options. A PaneShown event is sent before the result is checked. The unlimited
 * channel lets each test read that event with tryReceive without suspending.
 */
package app.wiring

import app.events.PaneShown
import app.flags.PendingFlag
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManifestStateMapperTest {

    private val events = Channel<PaneShown>(Channel.UNLIMITED)
    private val session = ManifestSession("Shop", null, true, null, "pay")
    private val info = InfoText("Info", "Body", "n")

    /**
     * Runs the mapper once from a pending screen. The source returns the result only for
     * PendingFlag, so a request with any other flag sees a manifest with no result.
     */
    private fun map(result: ManifestResult?, session: ManifestSession = this.session) = runBlocking {
        // Only the pending flag finds the manifest.
        val source = ManifestSource { flag -> ManifestData(session, result.takeIf { flag == PendingFlag }) }
        ManifestStateMapper(ScreenState(isPending = true), ItemBundle(source, events, DetailHolder(info), "pane"))()
    }

    @Test
    fun headerBuildsTheSheet() {
        val state = map(ManifestResult(PaneHeader("T", "S", "L", "U"), null))
        assertEquals(PaneModel("T", "S", emptyList(), "L", "U", null, null), state.pane)
        assertEquals("Complete address", RuntimeEnvironment.getApplication().getString(state.options.title.text.id))
        assertEquals("Info", state.buttonLabel)
        assertEquals("Body", state.awaitingAction.trigger)
        assertEquals("Shop", state.title)
        // The event carries the pane name that was given to ItemBundle.
        assertEquals(PaneShown("pane", 25), events.tryReceive().getOrNull())
    }

    @Test
    fun detailsBuildTheSheetAndBlankTextIsNull() {
        val details = PaneDetails("T", "S", BulletsHolder(listOf("b")), "L", "U", "i")
        // A blank header text yields a null button label and subtitle. The session's display text
        // then becomes the trigger instead of the info body.
        val state = map(ManifestResult(null, details), session.copy(headerText = " ", displayText = "D"))
        assertEquals(PaneModel("T", null, listOf("b"), "S", "L", "U", "i"), state.pane)
        assertNull(state.buttonLabel)
        assertNull(state.options.subtitle)
        assertEquals("D", state.awaitingAction.trigger)
    }

    @Test
    fun neitherThrowsAfterThePaneEvent() {
        // With neither header nor details the mapper throws IllegalArgumentException, yet the pane
        // event has already been sent on the channel.
        assertThrows(IllegalArgumentException::class.java) { map(ManifestResult(null, null)) }
        assertEquals(PaneShown("pane", 25), events.tryReceive().getOrNull())
    }
}
