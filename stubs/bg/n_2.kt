// Stands in for the R8-renamed kotlin CollectionsKt facade: P0 firstOrNull, I0 toSet.
package bg

object n_2 {
    @JvmStatic
    fun P0(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun I0(iterable: Iterable<*>): Set<Any?> = iterable.toSet()
}
