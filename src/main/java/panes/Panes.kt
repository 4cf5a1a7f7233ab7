/*
 * Provides a pane's state and its per-index item content. ItemContent finds the item by index,
 * marks it selected when selectedKeys contains it, and hands it to onClick on a click, while
 * EmptyState holds the content for a pane with no items.
 */
package panes

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import app.sdk.SdkContent

/** Gives a pane's icon flags. */
fun interface IconSource {
    fun value(): Any?
}

/** A pane: its icon flags and the keys selected. */
class ContentState(val icon: IconSource, val selectedKeys: Set<Any?>)

class SectionData(val items: List<Any?>)

/**
 * The items' composable part, run per index: the item of [order] at it, marked selected when it is
 * among [selectedKeys] (an item is its own key); a click hands it to [onClick]. Its composables are
 * not among these files: it shows what it is given (app.sdk.SdkContent).
 */
class ItemContent(val order: List<Any?>, val selectedKeys: Set<Any?>, val onClick: (Any?) -> Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // index arrives untyped; a value past the end of order throws.
        val item = order[index as Int]
        // The item is its own key, so equal items are shown selected together.
        SdkContent.show(composer as L0.p_2, "ItemContent", Modifier.selectable(item in selectedKeys) { onClick(item) }, item)
        return Unit
    }
}

object EmptyState {
    /** The empty pane's composable part; its composables are not among these files: a tagged, empty column. */
    val content = T0.b_2(0, { _: Any?, composer: Any?, _: Any? -> SdkContent.show(composer as L0.p_2, "EmptyState") }, false)
}
