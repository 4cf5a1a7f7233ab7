// Stands in for the Stripe SDK's FinancialConnectionsSheetActivity (not served): A() is its view model.
package com.stripe.android.financialconnections

import actions.SheetCommands
import android.app.Activity

class FinancialConnectionsSheetActivity(private val viewModel: SheetCommands) : Activity() {
    fun A(): SheetCommands = viewModel
}
