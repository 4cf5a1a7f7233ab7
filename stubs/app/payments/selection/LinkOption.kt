// Stand-in for the payments SDK's Link selection (not served).
package app.payments.selection

data object LinkOption : SavedPaymentOption
