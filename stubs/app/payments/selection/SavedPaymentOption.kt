// Stand-in for the payments SDK's saved payment selection (not served).
package app.payments.selection

sealed interface SavedPaymentOption
