// Stands in for Stripe's PaymentIntent: id, status, last error and next action.
package intents

import model.ApiModel

class PaymentIntentData(val id: String, val status: IntentStatus?, val lastError: PaymentError?, private val nextAction: NextActionType?) : ApiModel {
    fun nextActionType(): NextActionType? = nextAction
}
