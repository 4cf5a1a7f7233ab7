// Stands in for Compose's LazyLayoutItemContentFactory: the content type of an item key.
package items

fun interface ItemContentFactory {
    fun contentTypeOf(item: Any?): Any?
}
