/*
 * Three fun interfaces, so each source can be passed as a lambda; every call returns that source's
 * current map of values keyed by name.
 */
package app.parcel

// The sources of a payment session's field values: nested maps of params, keyed by name.

/** Parameters sent besides the payment method's own. */
fun interface ExtraParamSource {
    fun fieldValues(): Map<String, Any?>
}

/** The payment method's own parameters. */
fun interface PaymentMethodSource {
    fun fieldValues(): Map<String, Any?>
}

/** The customer's parameters. */
fun interface CustomerSource {
    fun fieldValues(): Map<String, Any?>
}
