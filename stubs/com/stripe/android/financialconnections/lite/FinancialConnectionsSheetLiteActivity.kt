// Stands in for the Stripe SDK's FinancialConnectionsSheetLiteActivity (not served): a0 is its web view.
package com.stripe.android.financialconnections.lite

class FinancialConnectionsSheetLiteActivity : android.app.Activity() {
    @JvmField var a0: android.webkit.WebView? = null
}
