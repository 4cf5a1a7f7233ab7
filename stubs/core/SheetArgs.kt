// Stands in for the Stripe sheet's arguments.
package core

data class SheetArgs(val publishableKey: String, val stripeAccountId: String?)
