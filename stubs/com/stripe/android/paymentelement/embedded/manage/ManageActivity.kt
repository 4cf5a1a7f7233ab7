// Stands in for the Stripe SDK's embedded ManageActivity (not served): A() is its view model.
package com.stripe.android.paymentelement.embedded.manage

import android.app.Activity

class ManageActivity(private val viewModel: ManageViewModel) : Activity() {
    fun A(): ManageViewModel = viewModel
}
