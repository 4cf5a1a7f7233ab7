package panes

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

class PaneNavigator : navigators.Navigator() {
    companion object {
        val PANE = FinancialConnectionsSessionManifest.Pane.INSTITUTION_PICKER
    }
}
