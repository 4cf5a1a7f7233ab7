// Stands in for the Stripe SDK's PaymentLauncherConfirmationActivity (not served): y finishes with the result it is given.
package com.stripe.android.payments.paymentlauncher

class PaymentLauncherConfirmationActivity : android.app.Activity() {
    var result: Any? = null
    fun y(value: Any?) {
        result = value
        finish()
    }
}
