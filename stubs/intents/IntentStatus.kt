// Stands in for Stripe's StripeIntent.Status (the same enum under another name).
package intents

typealias IntentStatus = com.stripe.android.model.StripeIntent.Status
