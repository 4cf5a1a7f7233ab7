// Stands in for an R8-renamed payments SDK card input view (not served): it holds a brand view.
package Ee

class T_2 {
    private val brandView = com.stripe.android.view.CardBrandView()
    fun `getCardBrandView$payments_core_release`() = brandView
}
