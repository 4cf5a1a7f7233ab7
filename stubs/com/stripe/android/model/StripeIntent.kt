// Stand-in for the Stripe Android SDK's StripeIntent (not served): its status, Status and Usage enums.
package com.stripe.android.model

interface StripeIntent {
    val status: Status?

    /** Where the intent stands in its confirmation flow. */
    enum class Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }

    /** How the intent's payment method is meant to be used later. */
    enum class Usage { OnSession, OffSession, OneTime }
}
