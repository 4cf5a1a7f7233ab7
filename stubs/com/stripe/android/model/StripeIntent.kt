// Stand-in for the Stripe Android SDK's StripeIntent (not served): only its Usage enum, carried by name.
package com.stripe.android.model

interface StripeIntent {
    /** How the intent's payment method is meant to be used later. */
    enum class Usage { OnSession, OffSession, OneTime }
}
