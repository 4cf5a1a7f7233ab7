// Stand-in for the Stripe SDK's address autocomplete activity (not served): h0 is its lazily made
// view model, which the activity is given.
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

open class AutocompleteActivity : Activity() {
    lateinit var h0: Lazy<Any?>
}
