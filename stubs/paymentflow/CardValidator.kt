// Stand-in for a payments SDK's payment-flow class (not served): holds what it is built from.
package paymentflow

class CardValidator(@JvmField val source: payments.PaymentConfig)
