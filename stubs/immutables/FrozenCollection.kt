// Stand-in for Guava's ImmutableCollection (renamed): a list that no one can change.
package immutables

open class FrozenCollection(items: List<Any?>) : AbstractList<Any?>() {
    /**
     * Keeps null items, which Guava's immutable collections never contain.
     */
    private val items = ArrayList(items)

    override val size get() = items.size

    override fun get(index: Int): Any? = items[index]
}
