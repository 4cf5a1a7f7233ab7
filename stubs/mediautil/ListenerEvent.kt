// Stand-in for Media3's ListenerSet.Event (not served).
package mediautil

interface ListenerEvent {
    fun invoke(listener: Any?)
}
