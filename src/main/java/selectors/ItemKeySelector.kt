/*
 * Returns each item unchanged as its key, so equal items share a key.
 */
package selectors

/** An item's key ([kind] 29: the item itself). */
class ItemKeySelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
