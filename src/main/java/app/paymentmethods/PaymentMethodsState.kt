/*
 * An immutable snapshot that the view model replaces through copy.
 */
package app.paymentmethods

import app.parcel.PaymentMethodParcel

data class PaymentMethodsState(
    val paymentMethods: List<PaymentMethodParcel> = emptyList(),
    val selectedPaymentMethod: PaymentMethodParcel? = null,
    /** The method whose edit sheet is open, if any. */
    val paymentMethodToEdit: PaymentMethodParcel? = null,
    val linkAccountSession: LinkSessionHolder? = null,
)
