package app.events

/** A dispatcher, found through [holder]. */
class EventDispatcherRef(val holder: Any?)
