/*
 * When the input has a key, each launch stores this wrapper weakly under a fresh random id in the
 * holder's pending map, then starts the activity with that id, the country, the key and the
 * holder's config.
 */
package app.camera.result

import app.callbacks.SwitchCallback
import config.LauncherInput
import launching.ResultLauncher
import java.lang.ref.WeakReference
import java.util.UUID

class ResultLauncherWrapper(
    val launcher: LauncherHolder,
    private val input: LauncherInput
) : ResultLauncher {
    var callback: SwitchCallback? = null

    override fun launch(country: String) {
        val key = input.key
        if (key != null) {
            val id = UUID.randomUUID().toString()
            launcher.pendingLaunchers.put(id, WeakReference(this))
            launcher.activityLauncher?.launch(ScreenState(id, country, key, launcher.config), null)
        }
    }

    override fun setActivityCallback(callback: SwitchCallback?) {
        this.callback = callback
    }

    override fun getInput(): LauncherInput {
        return input
    }
}
