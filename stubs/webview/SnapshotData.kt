// Stands in for webview_flutter's InstanceManager: the identifier each Dart-known instance has.
package webview

import java.util.IdentityHashMap

class SnapshotData {
    private val ids = IdentityHashMap<Any, Long>()

    fun addInstance(instance: Any, identifier: Long) {
        ids[instance] = identifier
    }

    fun identifierOf(instance: Any): Long? = ids[instance]
}
