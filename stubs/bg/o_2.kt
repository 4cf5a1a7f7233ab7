// Stands in for the R8-renamed kotlin collectionSizeOrDefault.
package bg

object o_2 {
    @JvmStatic
    fun w(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
