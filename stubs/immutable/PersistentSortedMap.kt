// Stands in for Firestore's ImmutableSortedMap: every change returns a new map; keys are ordered.
package immutable

import java.util.TreeMap

class PersistentSortedMap(private val entries: TreeMap<Any?, Any?>) {
    fun insert(key: Any?, value: Any?): PersistentSortedMap = PersistentSortedMap(TreeMap(entries).also { it[key] = value })

    fun remove(key: Any?): PersistentSortedMap =
        if (!entries.containsKey(key)) this else PersistentSortedMap(TreeMap(entries).also { it.remove(key) })

    fun get(key: Any?): Any? = entries[key]

    fun size() = entries.size

    /** Entries from the first key at or after the given one. */
    fun iteratorFrom(key: Any?): Iterator<Map.Entry<Any?, Any?>> = entries.tailMap(key, true).entries.iterator()
}
