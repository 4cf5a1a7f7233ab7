// Stands in for androidx SafeIterableMap: a linked list of entries in insertion order.
package linkedmap

class LinkedMap {
    @JvmField
    var size = 0

    @JvmField
    var first: LinkedEntry? = null

    @JvmField
    var last: LinkedEntry? = null

    fun entryFor(key: Any?): LinkedEntry? {
        var entry = first
        while (entry != null && entry.key != key) entry = entry.next
        return entry
    }

    /** Runs action on each value, first to last. */
    fun forEach(action: (Any?) -> Unit) {
        var entry = first
        while (entry != null) {
            action(entry.value)
            entry = entry.next
        }
    }
}
