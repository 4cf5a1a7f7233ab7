/*
 * Maps one untyped input to a derived value, with the branch chosen by the integer kind fixed at
 * construction. Each branch first casts the argument to the type it expects, so an argument of the
 * wrong type throws ClassCastException. Some branches build results: contact fields from form
 * entries, copied state objects and picker states. Many only check the argument's type and return
 * Unit, and the last branch configures the given hints in place.
 */
package app.dispatch

import android.content.Intent
import app.async.AsyncLoading
import app.async.AsyncUninitialized
import app.auth.AuthAction
import app.auth.AuthFlowState
import app.auth.AuthStatus
import app.cardwidget.BsbUpdate
import app.fields.FieldIdentifier
import app.forms.FormValue
import app.json.InitialHints
import app.model.country.Country
import app.model.country.CountryCode
import app.network.NetworkState
import app.parcel.BillingDetailsParcel
import app.parcel.CardNetwork
import app.parcel.ContactFields
import app.picker.PickerDisabled
import app.picker.PickerEnabled
import app.picker.PickerState
import app.review.ReviewState
import app.selection.SelectionRecord
import app.semantics.SemanticsMarkers
import app.semantics.SemanticsScope
import app.sheet.ReplaceState

/**
 * kind is the only state, so one instance can be invoked any number of times; any kind not listed
 * falls through to the last branch.
 */
class ActionMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // An empty list passes the completeness check, because all() is true for no elements,
            // and yields ContactFields with every part null. An identifier missing from the list
            // leaves its part null, and when an identifier appears twice the later value wins in
            // associate.
            0 -> { @Suppress("UNCHECKED_CAST") val action = p1 as List<Pair<FieldIdentifier, FormValue>>
                // The address is only built once every field value is complete.
                action.takeIf { list -> list.all { it.second.isComplete } }
                    ?.associate { it.first to it.second.value }
                    ?.let { values ->
                        ContactFields(
                            values[FieldIdentifier.CITY],
                            values[FieldIdentifier.COUNTRY],
                            values[FieldIdentifier.LINE1],
                            values[FieldIdentifier.LINE2],
                            values[FieldIdentifier.POSTAL_CODE],
                            values[FieldIdentifier.STATE]
                        )
                    } }
            1 -> { @Suppress("UNCHECKED_CAST") val action = p1 as List<FieldIdentifier>
                // Returns the most recently added identifier, or null for an empty list.
                action.lastOrNull() }
            // A null record passes through as null instead of being copied.
            2 -> { val action = p1 as SelectionRecord?
                 action?.let { SelectionRecord.copyWith(it, false) } }
            3 -> { p1 as SelectionRecord?
                null }
            4 -> { val action = p1 as ReplaceState
                ReplaceState.copyWith(action, null, null, 3) }
            5 -> { p1 as BsbUpdate?
                Unit }
            6 -> { p1 as CardNetwork
                Unit }
            7 -> { p1 as CardNetwork
                Unit }
            8 -> { p1 as List<*>
                Unit }
            9 -> { p1 as Boolean
                Unit }
            10 -> { p1 as Country
                Unit }
            11 -> { p1 as CountryCode
                Unit }
            12 -> { p1 as BillingDetailsParcel
                Unit }
            // Throws NullPointerException when the argument is null; any non-null value maps to
            // false.
            13 -> { p1!!
                false }
            14 -> { val action = p1 as AuthFlowState
                 // Resets the async part of the flow state to uninitialized, while kinds 15, 17
                 // and 18 put it into loading with AUTHENTICATING.
                 AuthFlowState.copyWith(action, null, null, AsyncUninitialized, 23) }
            15 -> { val action = p1 as AuthFlowState
                AuthFlowState.copyWith(action, null, null, AsyncLoading(AuthStatus(AuthAction.AUTHENTICATING)), 23) }
            16 -> { val action = p1 as AuthFlowState
                AuthFlowState.copyWith(action, null, null, null, 27) }
            17 -> { val action = p1 as AuthFlowState
                AuthFlowState.copyWith(action, null, null, AsyncLoading(AuthStatus(AuthAction.AUTHENTICATING)), 23) }
            18 -> { val action = p1 as AuthFlowState
                AuthFlowState.copyWith(action, null, null, AsyncLoading(AuthStatus(AuthAction.AUTHENTICATING)), 23) }
            // Accepts a null state, unlike kinds 14 to 18, and marks the flow as cancelling rather
            // than authenticating.
            19 -> { val action = p1 as AuthFlowState?
                AuthFlowState.copyWith(action, null, null, AsyncLoading(AuthStatus(AuthAction.CANCELLING)), 23) }
            20 -> { val action = p1 as AuthFlowState?
                AuthFlowState.copyWith(action, null, null, AsyncLoading(AuthStatus(AuthAction.AUTHENTICATING)), 23) }
            21 -> { val action = p1 as PickerState
                val content = action.content
                // An enabled picker carries the content's value, and a disabled one maps to the
                // single PickerDisabled object.
                if (content.isEnabled) PickerEnabled(content.value) else PickerDisabled }
            22 -> { val action = p1 as ReviewState
                ReviewState.copyWith(action, null, null, null, 3) }
            23 -> { p1 as Intent
                Unit }
            24 -> { val action = p1 as Int
                // Integer division truncates, so 10 gives 2 and 3 gives 0.
                action / 4 }
            25 -> { p1 as String
                Unit }
            26 -> { p1 as String
                Unit }
            27 -> { val action = p1 as SemanticsScope
                SemanticsMarkers.mark(action)
                Unit
            }
            // Puts the network state into loading with no payload; a null state is passed to
            // copyWith as it is.
            28 -> { val action = p1 as NetworkState?
                NetworkState.copyWith(action, null, AsyncLoading(null), 1)
            }
            else -> { val action = p1 as InitialHints
                // Mutates the passed hints rather than returning a new object, and sets all three
                // flags on every call.
                action.ignoreUnknownKeys = true
                action.isLenient = true
                action.encodeDefaults = true
                Unit }
        }
    }
}
