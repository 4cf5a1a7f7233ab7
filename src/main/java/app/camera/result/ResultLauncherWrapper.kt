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

    /**
     * Without a key in the input, launch does nothing.
     */
    override fun launch(a: String) {
        val key = input.key as String?
        if (key != null) {
            val str = UUID.randomUUID().toString()
            // The pending map holds this wrapper only weakly, under a random UUID that is also
            // passed in the ScreenState.
            launcher.pendingLaunchers.put(str, WeakReference(this))
            val activityLauncher = launcher.activityLauncher
            activityLauncher?.launch(ScreenState(str, a, key, launcher.config), null)
        }
    }

    override fun setActivityCallback(a: SwitchCallback?) {
        callback = a
    }

    override fun getInput(): LauncherInput {
        return input
    }
}
