// Stand-in for the payments SDK's PlaceholderHelper.specForPlaceholderField (not served).
package placeholders

import formconfig.AddressCollectionMode
import formconfig.BillingConfiguration
import formconfig.CollectionMode
import formconfig.PhoneCollection
import forms.AddressSpec
import forms.EmailSpec
import forms.FormItemSpec
import forms.NameSpec
import forms.PhoneSpec
import forms.PlaceholderField
import forms.SepaMandateSpec
import forms.TextSpec

object PlaceholderSpecs {
    /**
     * The spec a placeholder stands for: a field the configuration always collects, or one the
     * override list names and the configuration does not refuse; the mandate when one is required.
     */
    @JvmStatic
    fun create(
        field: PlaceholderField, overrides: List<*>, requiresMandate: Boolean, configuration: BillingConfiguration,
        phoneCollection: PhoneCollection?
    ): FormItemSpec? {
        val overridden = field in overrides
        fun wanted(mode: CollectionMode) = mode == CollectionMode.Always || overridden && mode != CollectionMode.Never
        return when (field) {
            PlaceholderField.Name -> if (wanted(configuration.name)) NameSpec() else null
            PlaceholderField.Email -> if (wanted(configuration.email)) EmailSpec() else null
            PlaceholderField.Phone -> if (wanted(configuration.phone) && phoneCollection != PhoneCollection.NEVER) PhoneSpec() else null
            PlaceholderField.BillingAddress, PlaceholderField.BillingAddressWithoutCountry ->
                if (configuration.address == AddressCollectionMode.Full || overridden && configuration.address != AddressCollectionMode.Never) AddressSpec() else null
            PlaceholderField.SepaMandate -> if (requiresMandate) SepaMandateSpec(TextSpec("sepa_mandate", 0)) else null
            else -> null
        }
    }
}
