/*
 * Checks the context's type on each read and wraps this lookup in a new EventDispatcherRef when
 * the context is an EventEmitter; otherwise it yields null.
 */
package app.uimanager

import app.emitter.EventEmitter
import app.events.EventDispatcherRef

/** Finds the event dispatcher of a bridge context: there is one when the context is an emitter. */
class BridgeLookup(val source: Any?) {
    val dispatcher: Any? get() = if (source is EventEmitter) EventDispatcherRef(this) else null
}
