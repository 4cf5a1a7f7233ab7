// Stand-in for Firestore's ImmutableSortedMap (not served): lookup by key.
package sortedmaps

import java.util.TreeMap

class SortedDocMap(entries: Map<out Comparable<*>, Any?>) {
    private val map = TreeMap<Any?, Any?>(entries)

    fun lookup(key: Any?): Any? = map[key]
}
