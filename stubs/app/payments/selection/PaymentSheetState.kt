// Stand-in for the payments SDK's payment sheet state (not served).
package app.payments.selection

data class PaymentSheetState(val savedOption: SavedPaymentOption?)
