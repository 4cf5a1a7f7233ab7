/*
 * Records received events in arrival order as name and data pairs; extra is dropped.
 */
package app.emitter

/** The bridge's event module: the events it received, in order. */
class EmitterModule {
    val events = ArrayList<Pair<String, Any?>>()

    fun receiveEvent(name: String, data: Any?, extra: Any?) {
        events.add(name to data)
    }
}

class EventEmitter(val module: EmitterModule)
