/*
 * Checks FormStateCombiner in both of its modes. Constructed with 0, it packs a name, an email and
 * an address into ContactDetails. Constructed with 1, it builds a SavedMethodsState whose selected
 * entry is the shown method that matches a saved selection.
 */
package app.dispatch

import app.parcel.ContactDetails
import app.parcel.ContactFields
import app.payment.DisplayableMethod
import app.payment.PaymentMethodRef
import app.paymentselection.NewCardOption
import app.paymentselection.SavedOption
import app.paymentselection.SelectedOption
import app.savedmethods.SavedMethodsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FormStateCombinerTest {
    @Test
    fun kind0ContactDetails() {
        val address = ContactFields("c", "US", "l1", null, "1", "s")
        // Arguments arrive as name, email, a null value, then the address, and land in
        // ContactDetails in the order address, email, name, null.
        assertEquals(ContactDetails(address, "e", "n", null), FormStateCombiner(0)("n", "e", null, address))
    }

    @Test
    fun otherKindsMarkTheSavedSelectionUnlessEditing() {
        val a = DisplayableMethod(PaymentMethodRef("a"))
        val b = DisplayableMethod(PaymentMethodRef("b"))
        val shown = listOf(a, b)
        val saved = SavedOption(PaymentMethodRef("b"))
        assertEquals(SavedMethodsState(shown, b, false, true), FormStateCombiner(1)(shown, saved, false, true))
        // While editing, the saved match b is dropped even though it is among the shown methods.
        assertEquals(SavedMethodsState(shown, null, true, false), FormStateCombiner(1)(shown, saved, true, false))
        // A saved id that matches none of the shown methods gives no selection.
        assertEquals(null, (FormStateCombiner(1)(shown, SavedOption(PaymentMethodRef("x")), false, false) as SavedMethodsState).selected)
        assertEquals(null, (FormStateCombiner(1)(shown, NewCardOption(), false, false) as SavedMethodsState).selected)
        assertEquals(null, (FormStateCombiner(1)(shown, null, false, false) as SavedMethodsState).selected)
        // The when over the selection covers only the known option types, so any other
        // SelectedOption implementation throws.
        assertThrows(NoWhenBranchMatchedException::class.java) { FormStateCombiner(1)(shown, object : SelectedOption {}, false, false) }
    }
}
