// Stands in for Firestore's ImmutableSortedSet: every change returns a new set, ordered by its comparator.
package immutable

import java.util.TreeSet

class PersistentSortedSet(elements: List<Any?>, val comparator: Comparator<Any?>) : Iterable<Any?> {
    private val items = TreeSet(comparator).also { it.addAll(elements) }

    fun insert(element: Any?): PersistentSortedSet = PersistentSortedSet((items + element).toList(), comparator)

    fun remove(element: Any?): PersistentSortedSet = PersistentSortedSet(items.filter { comparator.compare(it, element) != 0 }, comparator)

    fun contains(element: Any?) = items.contains(element)

    fun size() = items.size

    override fun iterator(): Iterator<Any?> = items.iterator()

    /** Elements from the first one at or after start. */
    fun iteratorFrom(start: Any?): Cursor = Cursor(items.tailSet(start, true).iterator())

    /**
     * Offers only next(), without the hasNext() of the Iterator that Firestore returns.
     */
    class Cursor(val source: Iterator<Any?>) {
        fun next(): Any? = source.next()
    }
}
