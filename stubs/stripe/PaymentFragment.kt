// Stands in for Stripe React Native's PaymentLauncherFragment: its promise and context.
package stripe

import bridge.ResultPromise

class PaymentFragment(@JvmField val promise: ResultPromise, @JvmField val context: Any?) {
    var removed = false
}
