// Stands in for Stripe React Native's fragment removal.
package reporting

import stripe.PaymentFragment

object FragmentUtils {
    @JvmStatic
    fun removeFragment(fragment: PaymentFragment, context: Any?) {
        // Ignores context and only sets removed; Stripe React Native removes the fragment through
        // the current activity's fragment manager.
        fragment.removed = true
    }
}
