// Stands in for Stripe's payment error.
package errors

class PaymentException(message: String?) : Exception(message)
