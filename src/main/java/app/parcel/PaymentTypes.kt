/*
 * Plain value holders for payment data. The only behaviour is CardNetwork.maxLength(), which
 * returns 16 when no length is given.
 */
package app.parcel

/** A card network: its [code] and the most digits its numbers have. */
class CardNetwork(val code: String, private val maxLength: Int = 16) {
    fun maxLength(): Int = maxLength
}

/** A payment method's billing details. */
class BillingDetailsParcel(val name: String?, val email: String?)

/** A rule a payment method is offered under. */
data class UsageRule(val code: String)

/** A customer's saved payment method, and the rule it is offered under. */
data class SavedPaymentMethod(val id: String?, val type: String?, val rule: UsageRule? = null)
