/*
 * Checks ActionMapper, a one-argument function whose behaviour is picked by the kind number given
 * to its constructor. Each test calls the mapper with sample input and compares the returned
 * value, or for kind 27 the changed input.
 */
package app.dispatch

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.async.AsyncLoading
import app.async.AsyncUninitialized
import app.auth.*
import app.cardwidget.BsbUpdate
import app.fields.FieldIdentifier
import app.model.country.Country
import app.model.country.CountryCode
import app.network.NetworkState
import app.parcel.*
import app.picker.*
import app.review.ReviewState
import app.selection.SelectionRecord
import app.semantics.SemanticsMarkers
import app.sheet.ReplaceState
import formvalues.FormValue
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionMapperTest {
    private fun map(kind: Int, p1: Any?) = ActionMapper(kind)(p1)

    @Test
    fun kinds0To4FieldsRecordsAndCopies() {
        val done = listOf(FieldIdentifier.CITY to FormValue("Paris", true), FieldIdentifier.COUNTRY to FormValue("FR", true))
        // Kind 0 builds ContactFields from field and value pairs only while every FormValue is
        // complete; one incomplete LINE1 gives null, and an empty list gives all-null fields.
        assertEquals(ContactFields("Paris", "FR", null, null, null, null), map(0, done))
        assertNull(map(0, done + (FieldIdentifier.LINE1 to FormValue("1", false))))
        assertEquals(ContactFields(null, null, null, null, null, null), map(0, emptyList<Any>()))
        // Kind 1 gives STATE for the list CITY, STATE, and null for an empty list.
        assertEquals(FieldIdentifier.STATE, map(1, listOf(FieldIdentifier.CITY, FieldIdentifier.STATE)))
        assertNull(map(1, emptyList<Any>()))
        // Kind 2 copies the record with its flag cleared and passes null through; kind 3 gives
        // null even for a record; kind 22 clears ReviewState's third field.
        assertEquals(SelectionRecord("pm", false), map(2, SelectionRecord("pm", true)))
        assertNull(map(2, null))
        assertNull(map(3, SelectionRecord("pm", true)))
        assertEquals(ReplaceState("p", "r"), map(4, ReplaceState("p", "r")))
        assertEquals(ReviewState("p", null, null), map(22, ReviewState("p", null, "done")))
    }

    @Test
    fun typeCheckingKindsGiveUnitOrThrow() {
        // These kinds only check the type of their input and give Unit; kind 6 casts its input, so
        // a String fails with ClassCastException.
        val values = mapOf(5 to BsbUpdate("1"), 6 to CardNetwork("visa"), 7 to CardNetwork("visa"), 8 to emptyList<Any>(), 9 to true,
            10 to Country(CountryCode("FR"), "France"), 11 to CountryCode("FR"), 12 to BillingDetailsParcel(null, null), 23 to Intent(), 25 to "a", 26 to "b")
        for ((kind, value) in values) assertEquals(Unit, map(kind, value))
        assertThrows(ClassCastException::class.java) { map(6, "visa") }
        // Kind 13 gives false for "x" and throws NullPointerException on null.
        assertEquals(false, map(13, "x"))
        assertThrows(NullPointerException::class.java) { map(13, null) }
    }

    @Test
    fun kinds14To20AuthFlowCopies() {
        val state = AuthFlowState("p", "u", AsyncLoading("s"), AsyncLoading("a"), "session")
        // Kind 14 resets authentication to AsyncUninitialized; kinds 15, 17, 18 and 20 set
        // AsyncLoading with AUTHENTICATING, kind 16 clears status, and kind 19 sets CANCELLING.
        assertEquals(state.copy(authentication = AsyncUninitialized), map(14, state))
        val authenticating = state.copy(authentication = AsyncLoading(AuthStatus(AuthAction.AUTHENTICATING)))
        for (kind in listOf(15, 17, 18, 20)) assertEquals(authenticating, map(kind, state))
        assertEquals(state.copy(status = null), map(16, state))
        assertEquals(state.copy(authentication = AsyncLoading(AuthStatus(AuthAction.CANCELLING))), map(19, state))
        assertThrows(NullPointerException::class.java) { map(19, null) }
    }

    @Test
    fun kinds21To28PickerDivisionSemanticsNetwork() {
        assertEquals(PickerEnabled("v"), map(21, PickerState(PickerContent(true, "v"))))
        // Kind 21 gives PickerEnabled with the content's value only when the content is enabled.
        assertEquals(PickerDisabled, map(21, PickerState(PickerContent(false, "v"))))
        // Kind 24 maps 10, 3 and -5 to 2, 0 and -1.
        assertEquals(listOf(2, 0, -1), listOf(10, 3, -5).map { map(24, it) })
        val semantics = SemanticsConfiguration()
        map(27, semantics)
        assertTrue(semantics.contains(SemanticsMarkers.Marked))
        // Kind 28 replaces a null request with AsyncLoading(null).
        assertEquals(NetworkState("p", AsyncLoading(null)), map(28, NetworkState("p", null)))
    }

    @Test
    fun otherKindsSetJsonToLenientUnknownKeysAndDefaults() {
        // Any other kind, 29 here, runs on the JsonBuilder receiver and turns on lenient parsing,
        // ignoring unknown keys and encoding defaults.
        val json = Json { ActionMapper(29)(this) }
        assertTrue(json.configuration.isLenient && json.configuration.ignoreUnknownKeys && json.configuration.encodeDefaults)
    }
}
