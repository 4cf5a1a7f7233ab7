// Stands in for the Stripe SDK's PrimaryButton (not served): it keeps the processing state it is shown.
package com.stripe.android.paymentsheet.ui

class PrimaryButton {
    var state: Ld.w1_2? = null
    fun c(value: Ld.w1_2?) { state = value }
}
