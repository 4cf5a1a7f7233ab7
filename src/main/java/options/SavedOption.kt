package options

/** A saved payment method offered for selection. */
class SavedOption(val id: String)
