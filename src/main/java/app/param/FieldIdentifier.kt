/*
 * Names the billing fields a payment method sends, each as a name under a nested prefix with a
 * send target.
 */
package app.param

/**
 * A field's key in the params a payment method sends: the name [v1] under the nested [prefix]
 * (such as "billing_details[address]"), sent as [source].
 */
data class FieldIdentifier(val v1: String, val prefix: String, val source: ParamSource) {
    /**
     * Every preset goes with the payment method's own params; none is sent as Extras.
     */
    companion object {
        /**
         * Name, email and phone sit directly under billing_details, while the address parts below
         * share billing_details[address].
         */
        val Name = FieldIdentifier("name", "billing_details", ParamSource.Params)
        val Email = FieldIdentifier("email", "billing_details", ParamSource.Params)
        val Phone = FieldIdentifier("phone", "billing_details", ParamSource.Params)
        val Line1 = FieldIdentifier("line1", "billing_details[address]", ParamSource.Params)
        val Line2 = FieldIdentifier("line2", "billing_details[address]", ParamSource.Params)
        val City = FieldIdentifier("city", "billing_details[address]", ParamSource.Params)
        val State = FieldIdentifier("state", "billing_details[address]", ParamSource.Params)
        val Country = FieldIdentifier("country", "billing_details[address]", ParamSource.Params)
        val PostalCode = FieldIdentifier("postal_code", "billing_details[address]", ParamSource.Params)
        /**
         * Data class equality means FieldIdentifier("city", "billing_details[address]",
         * ParamSource.Params) equals City, so presets can be matched against rebuilt values.
         */
        val AutocompleteField = FieldIdentifier("autocomplete", "billing_details[address]", ParamSource.Params)
    }
}
