package app.parcel

/** A card network: its [code] and the most digits its numbers have. */
class CardNetwork(val code: String, private val maxLength: Int = 16) {
    fun maxLength(): Int = maxLength
}

/** A payment method's billing details. */
class BillingDetailsParcel(val name: String?, val email: String?)

/** A customer's saved payment method. */
data class SavedPaymentMethod(val id: String?, val type: String?)
