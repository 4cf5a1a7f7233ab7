// Stands in for the Stripe SDK's LinkActivity (not served): b0 is its navigation controller, if made.
package com.stripe.android.link

import android.app.Activity
import linknav.LinkController

class LinkActivity : Activity() {
    @JvmField
    var b0: LinkController? = null
}
