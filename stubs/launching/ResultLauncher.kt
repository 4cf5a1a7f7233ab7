// Stands in for the Stripe address-autocomplete launcher interface.
package launching

import app.callbacks.SwitchCallback
import config.LauncherInput

interface ResultLauncher {
    fun launch(country: String)

    fun setActivityCallback(callback: SwitchCallback?)

    fun getInput(): LauncherInput
}
