// Stands in for Stripe's StripeIntent.Error.
package intents

data class PaymentError(val code: String?, val message: String?, val declineCode: String?, val type: String?)
