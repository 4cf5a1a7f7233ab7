// Stand-in for the payments SDK's PaymentMethod (not served): its type and details.
package app.payments.model

import app.parcel.CardBrand

class PaymentMethod(
    val type: PaymentMethodType?,
    val card: Card? = null,
    val sepaDebit: Details? = null,
    val usBankAccount: Details? = null,
    val linkDetails: LinkDetails? = null,
    val isPlaceholder: Boolean = false,
    private val linkFlag: Boolean = false
) {
    class Card(val brand: CardBrand, val displayBrand: String?, val last4: String?)

    class Details(val last4: String?, val bankName: String? = null)

    fun hasLinkDetails(): Boolean = linkFlag
}
