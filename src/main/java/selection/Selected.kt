package selection

/** [item] is selected. */
data class Selected(val item: Any?, val source: Any?, val extra: Any?) : SelectionEvent
