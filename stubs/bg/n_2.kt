// Stands in for the R8-renamed kotlin CollectionsKt facade: P0 firstOrNull, I0 and o1 toSet, e1 sortedWith.
package bg

object n_2 {
    @JvmStatic
    fun P0(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun I0(iterable: Iterable<*>): Set<Any?> = iterable.toSet()

    @JvmStatic
    fun o1(iterable: Iterable<*>): Set<Any?> = iterable.toSet()

    @JvmStatic
    fun <T> e1(comparator: Comparator<in T>, iterable: Iterable<T>): List<T> = iterable.sortedWith(comparator)
}
