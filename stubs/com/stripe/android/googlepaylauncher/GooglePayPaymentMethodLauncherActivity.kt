// Stands in for the Stripe SDK's GooglePayPaymentMethodLauncherActivity (not served): y finishes with the result it is given.
package com.stripe.android.googlepaylauncher

class GooglePayPaymentMethodLauncherActivity : android.app.Activity() {
    var result: Any? = null
    fun y(value: Any?) {
        result = value
        finish()
    }
}
