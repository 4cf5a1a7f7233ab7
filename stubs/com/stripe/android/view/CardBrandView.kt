// Stands in for the Stripe SDK's CardBrandView (not served): it keeps whether CBC is eligible.
package com.stripe.android.view

class CardBrandView {
    var eligible = false
    fun setCbcEligible(value: Boolean) { eligible = value }
}
