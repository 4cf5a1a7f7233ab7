// Stands in for the Kotlin when-mapping of Stripe's intent status: 1-4 succeeded states, 5 requires action, 6 requires payment method, 7 canceled.
package stripe

import intents.IntentStatus

object StatusWhenMappings {
    @JvmField
    val `$SwitchMap$com$stripe$android$model$StripeIntent$Status` = IntArray(IntentStatus.entries.size).also {
        it[IntentStatus.Succeeded.ordinal] = 1
        it[IntentStatus.Processing.ordinal] = 2
        it[IntentStatus.RequiresConfirmation.ordinal] = 3
        it[IntentStatus.RequiresCapture.ordinal] = 4
        it[IntentStatus.RequiresAction.ordinal] = 5
        it[IntentStatus.RequiresPaymentMethod.ordinal] = 6
        it[IntentStatus.Canceled.ordinal] = 7
    }
}
