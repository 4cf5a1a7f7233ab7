/*
 * A sealed hierarchy, so any `when` over it, such as the one in setDefaultPaymentMethod, must
 * cover Bank, Card and Other. The HTTP client picks the subclass from the backend's type text.
 */
package app.parcel

/**
 * A saved payment method: a bank account, a card, or any other type.
 */
sealed class PaymentMethodParcel {
    abstract val id: String
    abstract val isDefault: Boolean

    data class Bank(override val id: String, override val isDefault: Boolean) : PaymentMethodParcel()

    data class Card(override val id: String, override val isDefault: Boolean) : PaymentMethodParcel()

    data class Other(override val id: String, override val isDefault: Boolean) : PaymentMethodParcel()
}
