// Stand-in for the payments SDK's AddressSpec (not served): one section of address fields.
package forms

import fields.Sections
import fields.TextController
import fields.TextElement

class AddressSpec(@JvmField val apiPath: String = "billing_details[address]") : FormItemSpec() {
    /** Each field starts from the initial value, else the shipping one. */
    fun transform(initialValues: Map<*, *>, shippingValues: Map<*, *>?, addressRepository: Any?): List<Any?> {
        // Ignores addressRepository and always gives six fixed text fields, not the SDK's
        // per-country layout.
        val fields = listOf("line1", "line2", "city", "postal_code", "state", "country").map {
            val path = "$apiPath[$it]"
            TextElement(path, TextController(null, (initialValues[path] ?: shippingValues?.get(path)) as String?, null, 4))
        }
        return listOf(Sections.titled(null, fields))
    }
}
