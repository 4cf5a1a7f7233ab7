/*
 * Lists card brands with their API names and finds one by name.
 */
package app.parcel

/** A card's brand, carried by constant name (kind 3); [code] is its API name. */
enum class CardBrand(val code: String) {
    AmericanExpress("amex"), Discover("discover"), JCB("jcb"), DinersClub("diners"), Visa("visa"),
    MasterCard("mastercard"), UnionPay("unionpay"), CartesBancaires("cartes_bancaires"), Unknown("unknown");

    companion object {
        /** The brand with that API name, or null. */
        fun fromCode(code: String?): CardBrand? = entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
