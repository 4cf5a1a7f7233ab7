// Stands in for the R8-renamed kotlin CollectionsKt facade: e1 is sortedWith.
package bg

object n_2 {
    @JvmStatic
    fun <T> e1(comparator: Comparator<in T>, iterable: Iterable<T>): List<T> = iterable.sortedWith(comparator)
}
