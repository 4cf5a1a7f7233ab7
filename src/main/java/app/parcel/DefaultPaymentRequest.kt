package app.parcel

/**
 * Asks the backend to make a payment method the customer's default, or no longer so. A null
 * [customerId] means the session's customer.
 */
class DefaultPaymentRequest(val paymentMethodId: String, val isDefault: Boolean, val customerId: String?)
