// Stand-in for a payments SDK's payment-flow class (not served): holds what it is built from.
package paymentflow

class ResponseDecoder(@JvmField val source: payments.ResultCallback)
