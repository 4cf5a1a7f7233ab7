/*
 * Exercises PaymentMethodsViewModel against an in-memory PaymentsBackend that holds three methods:
 * card c1, bank b1 and other o1, with c1 and o1 stored as default. Each view model first loads the
 * list, then marks the second method for editing. The tests then check how set-default, delete and
 * Link session calls change the state flow, the backend and the error callback. Failures show up
 * as messages that the error callback collects into errors, not as exceptions.
 */
package app.paymentmethods

import app.parcel.PaymentMethodParcel.Bank
import app.parcel.PaymentMethodParcel.Card
import app.parcel.PaymentMethodParcel.Other
import backend.PaymentsBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentMethodsTest {

    /**
     * c1 and o1 are both added as default, so the tests can see that choosing a bank or card
     * default leaves the other-kind method's flag alone.
     */
    private val backend = PaymentsBackend().apply {
        add("c1", "card", isDefault = true)
        add("b1", "us_bank_account")
        add("o1", "sepa_debit", isDefault = true)
    }
    private val errors = mutableListOf<String>()

    private fun viewModel(publishableKey: String? = "pk_test") =
        PaymentMethodsViewModel(PaymentMethodsHttpClient(backend), PaymentMethodsConfiguration(publishableKey)) { message, _ ->
            errors += message
        }.apply {
            // The first load runs blocking, so the state already holds all three methods before
            // the edit is chosen.
            runBlocking { updatePaymentMethods(null, default = true) }
            // Writing _state directly puts b1 into paymentMethodToEdit, the field that the
            // set-default and delete paths must clear.
            _state.value = _state.value.copy(paymentMethodToEdit = state.value.paymentMethods[1])
        }

    @Test
    fun setDefaultMarksOnlyTheMatchingBankOrCard() = runBlocking {
        val vm = viewModel()
        assertEquals(Card("c1", true), vm.state.value.selectedPaymentMethod)

        assertTrue(vm.setDefaultOrRemove(true, Bank("b1", false)).isSuccess)

        // Only card and bank flags are recomputed: c1 drops to false, b1 becomes true and o1 keeps
        // its true flag.
        assertEquals(listOf(Card("c1", false), Bank("b1", true), Other("o1", true)), vm.state.value.paymentMethods)
        assertNull(vm.state.value.paymentMethodToEdit)
        assertTrue(backend.list().single { it.id == "b1" }.isDefault)
    }

    @Test
    fun setDefaultFailureIsReportedAndKeepsTheEdit() = runBlocking {
        val vm = viewModel()
        val before = vm.state.value

        // An id the backend does not hold makes the call fail, and the whole state, including the
        // pending edit, must stay as it was.
        assertTrue(vm.setDefaultPaymentMethod(Card("gone", false)).isFailure)

        assertEquals(listOf("Failed to set payment method as default"), errors)
        assertEquals(before, vm.state.value)
    }

    @Test
    fun removeDeletesAtTheBackendAndRefreshes() = runBlocking {
        val vm = viewModel()

        assertTrue(vm.setDefaultOrRemove(false, Bank("b1", false)).isSuccess)

        // After removal the list no longer contains b1 and the card is still selected.
        assertEquals(listOf(Card("c1", true), Other("o1", true)), vm.state.value.paymentMethods)
        assertEquals(Card("c1", true), vm.state.value.selectedPaymentMethod)
        assertNull(vm.state.value.paymentMethodToEdit)
    }

    @Test
    fun deleteFailureIsReportedAndStillClearsTheEdit() = runBlocking {
        val vm = viewModel()

        // Unlike a failed set-default, a failed delete still clears paymentMethodToEdit, while all
        // three methods stay listed.
        assertTrue(vm.deletePaymentMethod(Other("gone", false)).isFailure)

        assertEquals(listOf("Failed to delete payment method"), errors)
        assertEquals(3, vm.state.value.paymentMethods.size)
        assertNull(vm.state.value.paymentMethodToEdit)
    }

    @Test
    fun linkSessionKeepsItsConfiguration() = runBlocking {
        val vm = viewModel()

        vm.startLinkAccountSession()

        val configuration = vm.state.value.linkAccountSession!!.configuration
        // Only a marker substring of the backend-made client secret is checked, while the
        // publishable key must be the exact one from the configuration.
        assertTrue(configuration.clientSecret.contains("_secret_"))
        assertEquals("pk_test", configuration.publishableKey)
    }

    @Test
    fun linkSessionWithoutAPublishableKeyIsReported() = runBlocking {
        val vm = viewModel(publishableKey = null)

        // With no publishable key the call fails, one error is reported and linkAccountSession
        // stays null.
        assertTrue(vm.startLinkAccountSession().isFailure)

        assertEquals(listOf("Failed to create Link account session"), errors)
        assertNull(vm.state.value.linkAccountSession)
    }
}
