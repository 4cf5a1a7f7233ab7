// Stands in for Compose's LazyListScope (R8-renamed), which only a LazyColumn's composition has: keeps the
// items it is given in order (b: item with its default mask, c: items, d: an item without key).
package w0

class f_2 {
    /** (key or count, content) per call. */
    val items = ArrayList<Pair<Any?, Any?>>()

    fun c(count: Int, key: Any?, contentType: Any?, content: Any) {
        items.add(count to content)
    }

    companion object {
        @JvmStatic
        fun b(scope: f_2, key: Any?, content: Any, mask: Int) {
            scope.items.add(key to content)
        }

        @JvmStatic
        fun d(scope: f_2, content: Any) {
            scope.items.add(null to content)
        }
    }
}
