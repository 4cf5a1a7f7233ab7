// Stands in for the Stripe SDK's PassiveChallengeWarmerActivity (not served).
package com.stripe.android.challenge.warmer.activity

class PassiveChallengeWarmerActivity : android.app.Activity()
