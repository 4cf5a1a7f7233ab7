// Stands in for Compose's LazyListScope (R8-renamed), around the real one a LazyColumn's content gets:
// hands each item on to it (b: item with its default mask, c: items, d: an item without key), each
// compiled content run in the item's scope (and index) with the wrapped composer.
package w0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

class f_2(@JvmField val real: LazyListScope) {
    @Suppress("UNCHECKED_CAST")
    fun c(count: Int, key: Any?, contentType: Any?, content: T0.b_2) {
        real.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index ->
            content(this, index, L0.p_2(currentComposer), 0)
        }
    }

    companion object {
        @JvmStatic
        fun b(scope: f_2, key: Any?, content: T0.b_2, mask: Int) {
            scope.real.item(key) { content(this, L0.p_2(currentComposer), 0) }
        }

        @JvmStatic
        fun d(scope: f_2, content: T0.b_2) {
            scope.real.item { content(this, L0.p_2(currentComposer), 0) }
        }
    }
}
