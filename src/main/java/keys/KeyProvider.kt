/*
 * An index-to-value function that keeps kind and order for its callers.
 */
package keys

/** Gives each index of [order] a content type ([kind] 2: all the same). */
class KeyProvider(val kind: Int, val order: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
