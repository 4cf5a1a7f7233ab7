/*
 * Immutable inputs for building a payment session, with optional default and customer contact
 * details. ContactDetails and ContactAddress default every part to null, so any subset can be
 * given by name.
 */
package app.session

/** What a PaymentSession is built from per call. */
data class SessionMetadata(
    val defaultDetails: ContactDetails?,
    val customerData: ContactDetails?,
    val scopes: List<String>,
    val filterOptions: List<String>,
    val requireCoroutineSpec: Boolean,
    val argValidator: ((String) -> Boolean)?,
)

/** A name, email, phone and address, any of them absent. */
data class ContactDetails(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val address: ContactAddress? = null,
)

/**
 * All six address parts are optional and default to null.
 */
data class ContactAddress(
    val line1: String? = null,
    val line2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val postalCode: String? = null,
)
