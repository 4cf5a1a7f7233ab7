// Stands in for the payments SDK's FinancialConnectionsSessionManifest (not served): its Pane enum.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest {
    enum class Pane { CONSENT, INSTITUTION_PICKER, ACCOUNT_PICKER, SUCCESS }
}
