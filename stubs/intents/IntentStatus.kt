// Stands in for Stripe's StripeIntent.Status.
package intents

enum class IntentStatus { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }
