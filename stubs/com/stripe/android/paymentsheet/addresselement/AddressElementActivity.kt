// Stand-in for the payments SDK's address element activity (not served): t is its screen's
// composable, whose body is not here (app.sdk.SdkContent).
package com.stripe.android.paymentsheet.addresselement

import androidx.activity.ComponentActivity
import app.sdk.SdkContent

class AddressElementActivity : ComponentActivity() {
    fun t(state: te.q_2, navController: s4.C_2, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "AddressElementActivity.t", state, navController)
}
