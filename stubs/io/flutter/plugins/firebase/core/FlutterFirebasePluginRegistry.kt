// Stand-in for FlutterFire core's plugin registry: the plugins registered by channel name, which
// the core tells when it is reinitialized.
package io.flutter.plugins.firebase.core

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

object FlutterFirebasePluginRegistry {
    private val plugins = ConcurrentHashMap<String, FlutterFirebasePlugin>()

    @JvmStatic
    fun registerPlugin(channelName: String, plugin: FlutterFirebasePlugin) {
        plugins[channelName] = plugin
    }

    /** Completes when every registered plugin has finished its own reinitialization. */
    @JvmStatic
    fun didReinitializeFirebaseCore(): Task<Void> = Tasks.whenAll(plugins.values.map { it.didReinitializeFirebaseCore() })
}
