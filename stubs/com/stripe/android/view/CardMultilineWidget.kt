// Stands in for the Stripe SDK's CardMultilineWidget (not served): e0 is the account it acts for; it keeps the state it is shown.
package com.stripe.android.view

class CardMultilineWidget(@JvmField val e0: String?) {
    var state: Any? = null
    private val brandView = CardBrandView()
    fun `getCardBrandView$payments_core_release`() = brandView
}
