// Stands in for the Stripe address-autocomplete launcher interface.
package launching

import app.callbacks.SwitchCallback
import config.LauncherInput

interface ResultLauncher {
    fun launch(a: String)

    fun setActivityCallback(a: SwitchCallback?)

    fun getInput(): LauncherInput
}
