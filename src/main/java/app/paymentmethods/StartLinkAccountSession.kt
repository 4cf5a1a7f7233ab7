/*
 * Asks the backend for a Link account session and combines its client secret with the configured
 * publishable key. The resulting configuration is kept in the state.
 */
package app.paymentmethods

import app.linking.LinkSessionConfiguration
import kotlinx.coroutines.flow.update

/**
 * Creates a Link account session and stores its configuration in the state; failures are reported.
 */
internal suspend fun PaymentMethodsViewModel.startLinkAccountSession() = httpClient.createLinkAccountSession()
.mapCatching {
    // mapCatching turns the exception thrown by `!!` on a null publishableKey into a failure, so
    // it reaches reportLinkError instead of escaping.
    LinkSessionConfiguration(it.clientSecret, configuration.publishableKey!!, null)
}.onSuccess { sessionConfiguration ->
    _state.update {
        // A new session replaces any holder already stored.
        it.copy(linkAccountSession = LinkSessionHolder(sessionConfiguration))
    }
}.onFailure {
    // Both a failed backend call and a missing publishable key arrive here.
    reportLinkError(it, "Failed to create Link account session")
}
