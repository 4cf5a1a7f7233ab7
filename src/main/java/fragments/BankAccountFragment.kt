/*
 * Carries the promise, the intent kind and the context; removed starts false and callers set it.
 */
package fragments

import bridge.ResultPromise

/** Collects a bank account for a payment ([isPaymentIntent]) or setup intent; settles [promise]. */
class BankAccountFragment(val promise: ResultPromise, val isPaymentIntent: Boolean, val context: Any?) {
    var removed = false
}
