package app.paymentmethods

import app.parcel.PaymentMethodParcel

/**
 * Sets the payment method as default or removes it, depending on [setDefault].
 */
internal suspend fun PaymentMethodsViewModel.setDefaultOrRemove(setDefault: Boolean, pm: PaymentMethodParcel) =
    if (setDefault) setDefaultPaymentMethod(pm) else deletePaymentMethod(pm)
