/*
 * Checks StateUpdater, a function object built from an optional string and a kind number and
 * applied to one argument. The kinds fall into groups: copying a state data class with the string
 * set, writing into a SemanticsConfiguration, comparing against a polygon id, and loading HTML
 * into a WebView. The helper builds and applies the updater in one call, so each assertion covers
 * one kind.
 */
package app.wiring

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import app.consent.*
import app.form.*
import app.host.HostState
import app.host.HostValue
import app.pane.*
import app.semantics.SemanticsMarkers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Polygon
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateUpdaterTest {
    private fun update(value: String?, kind: Int, p1: Any?) = StateUpdater(value, kind)(p1)

    @Test
    fun kinds0To4And12To16StateCopies() {
        assertEquals(ScreenState(title = "t"), update("t", 0, ScreenState()))
        assertEquals(ScreenState(subtitle = "s"), update("s", 1, ScreenState()))
        assertEquals(ConsentState(TextValue("c")), update("c", 2, ConsentState(null)))
        // The clock is read before the call, so the stored timestamp can be checked as not earlier
        // than that reading.
        val before = System.currentTimeMillis()
        val timed = (update("c", 3, ConsentState(null)) as ConsentState).item as TimedValue
        assertTrue(timed.text == "c" && timed.time >= before)
        assertEquals(HostState(HostValue("h")), update("h", 4, HostState(null)))
        val pane = PaneState(HeaderText("old"), TitleText("old"))
        // Kind 12 sets the title and also resets the header to EmptyHeader. Kinds 13 to 15 replace
        // only the header.
        assertEquals(PaneState(EmptyHeader, TitleText("t")), update("t", 12, pane))
        assertEquals(pane.copy(header = HeaderText("h")), update("h", 13, pane))
        // Kinds 14 and 15 give the same BodyText result from the same input.
        assertEquals(pane.copy(header = BodyText("b")), update("b", 14, pane))
        assertEquals(pane.copy(header = BodyText("b")), update("b", 15, pane))
        assertEquals(FormState(DeeplinkType.INTERMEDIATE_DEEPLINK, DeeplinkStart("u")), update("u", 16, FormState()))
    }

    @Test
    fun semanticsKinds() {
        // Kinds 5, 8, 18 and 19 all set the content description to a one-element list holding the
        // string.
        for (kind in listOf(5, 8, 18, 19)) {
            val config = SemanticsConfiguration()
            update("d", kind, config)
            assertEquals(listOf("d"), config[SemanticsProperties.ContentDescription])
        }
        val kept = SemanticsConfiguration()
        update("d", 8, kept)
        // Under kind 8 a null string leaves the existing description untouched. Kind 18 with a
        // null string throws NullPointerException instead.
        update(null, 8, kept)
        assertEquals(listOf("d"), kept[SemanticsProperties.ContentDescription])
        assertThrows(NullPointerException::class.java) { update(null, 18, SemanticsConfiguration()) }

        val config = SemanticsConfiguration()
        // Kinds 6, 7 and 20 write three different properties into one configuration. Kind 7 with a
        // null string still produces the test tag checked below.
        update("v", 6, config)
        update(null, 7, config)
        update("on", 20, config)
        assertEquals("v", config[SemanticsMarkers.CustomValue])
        assertEquals("manage_screen_chevron_icon_null", config[SemanticsProperties.TestTag])
        assertEquals("on", config[SemanticsProperties.StateDescription])
        // An unknown kind such as -1 throws NullPointerException.
        assertThrows(NullPointerException::class.java) { update(null, -1, SemanticsConfiguration()) }
    }

    @Test
    fun kinds9To11PolygonIdAndKind17Html() {
        val polygon = Polygon().apply { id = "p" }
        // Kinds 9 and 11 give true when the polygon's id equals the string, and kind 10 gives
        // false for the id q. Kind 11 returns false for an argument that is not a polygon, while
        // kind 9 casts it and throws.
        assertEquals(true, update("p", 9, polygon))
        assertEquals(false, update("q", 10, polygon))
        assertEquals(true, update("p", 11, polygon))
        assertEquals(false, update("p", 11, "p"))
        assertThrows(ClassCastException::class.java) { update("p", 9, "p") }

        val webView = WebView(RuntimeEnvironment.getApplication())
        // Kind 17 loads the string as text/html with no base URL. A null string loads empty data.
        update("<p>hi</p>", 17, webView)
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals(listOf("<p>hi</p>", "text/html"), listOf(loaded.data, loaded.mimeType))
        assertNull(loaded.baseUrl)
        update(null, 17, webView)
        assertEquals("", shadowOf(webView).lastLoadDataWithBaseURL.data)
    }
}
