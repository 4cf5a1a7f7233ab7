package consent

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

class ConsentNavigator : navigators.Navigator() {
    companion object {
        val PANE = FinancialConnectionsSessionManifest.Pane.CONSENT
    }
}
