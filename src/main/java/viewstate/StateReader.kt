package viewstate

/** Reads a state's current value through [getValue]. */
class StateReader(@JvmField val getValue: () -> Any?)
