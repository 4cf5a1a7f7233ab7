package app.payment

/** A saved payment method, as the customer's list shows it. */
data class PaymentMethodRef(val id: String?)

data class DisplayableMethod(val paymentMethod: PaymentMethodRef)
