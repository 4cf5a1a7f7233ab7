/*
 * Autocomplete is available only for listed countries; fieldType is ignored and a null country
 * never matches.
 */
package modes

import addressinput.AddressInputMode

/** Address entry with autocomplete, offered for [countries]. */
class AutocompleteInputMode(val countries: Set<String>, onAction: () -> Any?) : AddressInputMode(onAction) {
    fun isAvailable(country: String?, fieldType: Any?): Boolean = country in countries
}
