// Stands in for the Stripe sheet's view model: its configuration, state, repository and application.
package core

import android.app.Application
import config.ConfigSource
import repository.Repository

class SheetViewModel(val config: ConfigSource, val state: StateHandle, val repository: Repository, val application: Application)
