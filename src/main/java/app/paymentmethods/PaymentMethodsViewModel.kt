/*
 * A view model that keeps the payment-method list in one MutableStateFlow. The action extensions
 * call httpClient, update the state with copy, and send failures through reportError or
 * reportLinkError.
 */
package app.paymentmethods

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the customer's payment methods; its actions are the extension functions beside it.
 * Failures go to [onError] with a message that names the action.
 */
class PaymentMethodsViewModel(
    val httpClient: PaymentMethodsHttpClient,
    val configuration: PaymentMethodsConfiguration,
    private val onError: (message: String, error: Throwable) -> Unit,
) {
    /**
     * Internal so the action extensions can update the state, while outside callers get the
     * read-only view.
     */
    internal val _state = MutableStateFlow(PaymentMethodsState())
    val state: StateFlow<PaymentMethodsState> = _state.asStateFlow()

    /**
     * This one and reportLinkError do the same thing, swapping the argument order to fit onError.
     */
    fun reportError(error: Throwable, message: String) = onError(message, error)

    fun reportLinkError(error: Throwable, message: String) = onError(message, error)

    /**
     * Reloads the list. The selection stays on [selectedId] while it is listed; otherwise, with
     * [default], it moves to the default method.
     */
    suspend fun updatePaymentMethods(selectedId: String?, default: Boolean) {
        // For a list [A default, B] and selectedId "C", default true selects A and default false
        // selects nothing. If the list call fails, the state is left as it was and nothing is
        // reported.
        httpClient.list().onSuccess { methods ->
            _state.update { state ->
                state.copy(
                    paymentMethods = methods,
                    selectedPaymentMethod = methods.find { it.id == selectedId }
                        ?: methods.find { default && it.isDefault },
                )
            }
        }
    }
}
