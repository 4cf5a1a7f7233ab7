package app.address

/** A field's title and its optional subtitle. */
data class AddressSpecField(val title: FieldText, val subtitle: String?)
