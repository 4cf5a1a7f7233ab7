// Stands in for the Stripe SDK's FinancialConnectionsSheetNativeActivity (not served): j0 is its browser manager, z() its view model.
package com.stripe.android.financialconnections.ui

import android.content.Intent
import android.net.Uri

class FinancialConnectionsSheetNativeActivity : android.app.Activity() {
    @JvmField var j0: Browser? = null
    @JvmField var model: Vb.v_2? = null
    fun z(): Vb.v_2 = model!!

    /** Makes the intent that views a URI. */
    class Browser {
        fun a(uri: Uri) = Intent(Intent.ACTION_VIEW, uri)
    }
}
