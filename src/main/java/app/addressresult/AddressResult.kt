package app.addressresult

import app.parcel.ContactFields

/** What the address sheet collected. */
class AddressResult(val name: String?, val address: ContactFields?, val phone: String?, val isCheckboxSelected: Boolean?)
