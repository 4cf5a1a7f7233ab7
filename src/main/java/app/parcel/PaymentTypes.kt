package app.parcel

/** A card network a card can be sent through. */
class CardNetwork(val code: String)

/** A payment method's billing details. */
class BillingDetailsParcel(val name: String?, val email: String?)
