// Stands in for the Stripe SDK's CardNumberEditText (not served): it keeps the state it is shown.
package com.stripe.android.view

class CardNumberEditText {
    var state: Any? = null
}
