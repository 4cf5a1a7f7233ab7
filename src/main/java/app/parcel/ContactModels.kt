package app.parcel

/** An address's fields, any of them absent. */
data class ContactFields(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?,
)

/** A named contact's address, email and phone. */
data class ContactDetails(val address: ContactFields?, val email: String?, val name: String, val phone: String?)
