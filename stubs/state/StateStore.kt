// Stands in for a keyed state store.
package state

class StateStore {
    val values = HashMap<Any?, Any?>()
}
