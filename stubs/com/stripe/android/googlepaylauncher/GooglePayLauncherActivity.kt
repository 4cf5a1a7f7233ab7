// Stands in for the Stripe SDK's GooglePayLauncherActivity (not served): y finishes with the result it is given.
package com.stripe.android.googlepaylauncher

class GooglePayLauncherActivity : android.app.Activity() {
    var result: Any? = null
    fun y(value: Any?) {
        result = value
        finish()
    }
}
