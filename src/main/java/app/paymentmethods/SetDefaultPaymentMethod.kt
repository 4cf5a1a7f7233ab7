/*
 * Sends a request to make the method the default, then updates the cached list to match without
 * fetching it again. It also closes the edit sheet on success and reports failures. The Result of
 * the request is returned.
 */
package app.paymentmethods

import app.parcel.PaymentMethodParcel
import app.parcel.DefaultPaymentRequest
import kotlinx.coroutines.flow.update

/**
 * Sets the payment method as the default one and marks it as such in the list on success.
 */
internal suspend fun PaymentMethodsViewModel.setDefaultPaymentMethod(pm: PaymentMethodParcel) =
    DefaultPaymentRequest(pm.id, true, null).run { httpClient.updatePaymentMethod(this, null) }
.onSuccess {
    // The list is updated locally rather than refetched. Only the Bank or Card entry whose id
    // matches pm ends up default, and Other entries keep their flag.
    _state.update { state ->
        val newMethods = state.paymentMethods.map { method ->
            when (method) {
                is PaymentMethodParcel.Bank -> method.copy(isDefault = pm.id == method.id)
                is PaymentMethodParcel.Card -> method.copy(isDefault = pm.id == method.id)
                is PaymentMethodParcel.Other -> method
            }
        }
        // The selection is left as it was; only the list and the edit sheet change.
        state.copy(paymentMethods = newMethods, paymentMethodToEdit = null)
    }
}.onFailure {
    // paymentMethodToEdit is cleared only on success, so on failure it stays set.
    reportError(it, "Failed to set payment method as default")
}
