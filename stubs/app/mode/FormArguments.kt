// Stand-in for the payments SDK's FormArguments (not served): what a payment method form is built from.
package app.mode

import formconfig.BillingConfiguration

class FormArguments(
    @JvmField val configuration: BillingConfiguration,
    @JvmField val requiresMandate: Boolean,
    @JvmField val merchantName: String,
    @JvmField val initialValues: Map<String, String?>,
    @JvmField val shippingValues: Any? = null,
    @JvmField val addressRepository: Any? = null
)
