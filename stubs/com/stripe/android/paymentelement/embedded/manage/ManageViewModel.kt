// Stands in for the Stripe SDK's embedded manage screen's view model (not served): its state and the actions it was sent.
package com.stripe.android.paymentelement.embedded.manage

import viewstate.StateReader

class ManageViewModel(val stateFlow: StateReader) {
    val actions = ArrayList<Any?>()

    fun handleViewAction(action: Any?) {
        actions.add(action)
    }
}
