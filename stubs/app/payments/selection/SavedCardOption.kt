// Stand-in for the payments SDK's saved card selection (not served).
package app.payments.selection

data class SavedCardOption(val id: String, val isEnabled: Boolean) : SavedPaymentOption
