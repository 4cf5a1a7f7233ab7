/*
 * Declares a form's field identifiers, a text validity rule, a phone formatter and a phone field
 * pairing an identifier with a controller.
 */
package app.fields

/** The fields a form reports. */
enum class FieldIdentifier { CITY, COUNTRY, LINE1, LINE2, POSTAL_CODE, STATE, PHONE_COUNTRY }

/** A field's text is valid at its minimum length, or always when the field is optional. */
class TextRule(val isOptional: Boolean)

/** Formats phone numbers. */
class PhoneFormatter(val prefix: String)

/** The phone field's country picker. */
class PhoneController(private val country: String) {
    /**
     * Always the country given at construction; it never changes afterwards.
     */
    fun countryCode(): String = country
}

class PhoneFieldElement(val identifier: FieldIdentifier, val controller: PhoneController)
