// Stands in for androidx SafeIterableMap's entry: key, value and its neighbours.
package linkedmap

class LinkedEntry(@JvmField val key: Any?, @JvmField val value: Any?) {
    @JvmField
    var next: LinkedEntry? = null

    @JvmField
    var previous: LinkedEntry? = null
}
