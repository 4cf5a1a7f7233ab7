// Stands in for the Stripe SDK's CollectBankAccountActivity (not served): h0 is its Financial Connections launcher.
package com.stripe.android.payments.bankaccount.ui

class CollectBankAccountActivity : android.app.Activity() {
    @JvmField var h0: Launcher? = null

    /** Keeps each launch: its params and options. */
    class Launcher {
        val launched = ArrayList<Pair<fb.n_2, Any?>>()
        fun b(params: fb.n_2, options: Any?) { launched.add(params to options) }
    }
}
