package panes

/** Gives a pane's icon flags. */
fun interface IconSource {
    fun value(): Any?
}

/** A pane: its icon flags and the keys selected. */
class ContentState(val icon: IconSource, val selectedKeys: Set<Any?>)

class SectionData(val items: List<Any?>)

/** The items' composable part; its composables are not among these files. */
class ItemContent(val order: List<Any?>, val selectedKeys: Set<Any?>, val onClick: (Any?) -> Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

object EmptyState {
    /** The empty pane's composable part; its composables are not among these files. */
    val content: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Unit }
}
