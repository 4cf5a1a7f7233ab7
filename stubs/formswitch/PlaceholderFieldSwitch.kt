// Stand-in for the payments SDK's R8 when-map over PlaceholderField: 1 for the address without country.
package formswitch

import forms.PlaceholderField

object PlaceholderFieldSwitch {
    @JvmField
    val byOrdinal = IntArray(PlaceholderField.entries.size).also { it[PlaceholderField.BillingAddressWithoutCountry.ordinal] = 1 }
}
