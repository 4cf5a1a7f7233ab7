/*
 * An immutable picked item plus a processing flag; copyWith changes only the flag and keeps the
 * item.
 */
package app.selection

/** A picked [item] and whether it is still being processed. */
data class SelectionRecord(val item: Any?, val isProcessing: Boolean) {
    companion object {
        @JvmStatic
        fun copyWith(record: SelectionRecord, isProcessing: Boolean): SelectionRecord = record.copy(isProcessing = isProcessing)
    }
}
