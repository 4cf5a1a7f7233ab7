/*
 * Formats card numbers and describes the config and field elements that use them.
 */
package app.elements

import app.parcel.CardNetwork

/** Groups a card number's digits in fours, up to the brand's length. */
class CardNumberFormatter {
    /**
     * Digits only, cut to maxLength, then a space every four: "4242-4242 42" with maxLength 16
     * gives "4242 4242 42".
     */
    fun format(brand: CardNetwork, value: String, maxLength: Int): String =
        value.filter { it.isDigit() }.take(maxLength).chunked(4).joinToString(" ")
}

class CardNumberConfig(val formatter: CardNumberFormatter)

/** A form element reporting under [identifier]. */
class FieldElement(val identifier: Any?)
