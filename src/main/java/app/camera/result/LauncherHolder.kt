package app.camera.result

import java.lang.ref.WeakReference

/**
 * Owns the autocomplete activity launcher and the wrappers waiting for its results, keyed by the
 * id each launch passes on.
 */
class LauncherHolder(val activityLauncher: ScreenLauncher?, val config: Any?) {
    val pendingLaunchers: MutableMap<String, WeakReference<ResultLauncherWrapper>> = HashMap()

    /** Starts the autocomplete screen for the given arguments. */
    fun interface ScreenLauncher {
        fun launch(state: ScreenState, options: Any?)
    }
}
