package event

/** A saved payment method was picked. */
class SavedSelection(val id: String)

/** A new payment method was entered. */
class NewSelection(val type: String)

/** A Link account was picked. */
class LinkedSelection(val email: String)
