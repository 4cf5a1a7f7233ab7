// Stands in for the Stripe SDK's CardScanActivity (not served): an activity whose view is the scan layout.
package com.stripe.android.ui.core.cardscan

import android.app.Activity

class CardScanActivity : Activity()
