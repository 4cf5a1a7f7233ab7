// Stand-in for a payments SDK's payment API client (not served): holds what it is built from.
package paymentapi

class PaymentApiClient(@JvmField val result: app.work.ActionResult)
