// Stands in for the Stripe SDK's PaymentAuthWebViewActivity (not served): A() is its view binding, b the progress bar.
package com.stripe.android.view

import android.view.View

class PaymentAuthWebViewActivity : android.app.Activity() {
    private var binding: Binding? = null
    fun A(): Binding = binding ?: Binding(View(this)).also { binding = it }

    class Binding(@JvmField val b: View)
}
