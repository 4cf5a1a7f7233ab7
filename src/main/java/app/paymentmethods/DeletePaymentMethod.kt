/*
 * Removes a method through the HTTP client and returns the Result of the removal. Afterwards the
 * list is reloaded only if the removal succeeded, and the edit sheet is closed either way.
 */
package app.paymentmethods

import app.parcel.PaymentMethodParcel
import kotlinx.coroutines.flow.update

/**
 * Deletes the payment method, refreshes the list on success or reports the error, then clears the edited payment method.
 */
internal suspend fun PaymentMethodsViewModel.deletePaymentMethod(pm: PaymentMethodParcel) = httpClient.delete(pm.id)
.onSuccess {
    // With default false, removing the selected method leaves nothing selected. onSuccess is
    // inline, so the reload finishes before `also` clears paymentMethodToEdit.
    updatePaymentMethods(state.value.selectedPaymentMethod?.id, default = false)
}.onFailure {
    // The failure is reported, not rethrown, and the Result still reaches the caller.
    reportError(it, "Failed to delete payment method")
}.also {
    // Runs after success and failure alike
    _state.update {
        it.copy(
            paymentMethodToEdit = null,
        )
    }
}
