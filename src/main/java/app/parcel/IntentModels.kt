package app.parcel

import com.stripe.android.model.StripeIntent

/** A payment intent as the bridge maps it. */
typealias PaymentIntentModel = intents.PaymentIntentData

/** A setup intent: its id and status. */
class SetupIntentModel(val id: String, override val status: StripeIntent.Status?) : StripeIntent
