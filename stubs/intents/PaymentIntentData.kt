// Stands in for Stripe's PaymentIntent: id, status, last error and next action.
package intents

import com.stripe.android.model.StripeIntent
import model.ApiModel

class PaymentIntentData(val id: String, override val status: IntentStatus?, val lastError: PaymentError?, private val nextAction: NextActionType?) : ApiModel, StripeIntent {
    fun nextActionType(): NextActionType? = nextAction
}
