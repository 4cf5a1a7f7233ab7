package app.dispatch

import app.interaction.EventSource
import app.tracking.TrackedList

suspend fun clearCacheCoroutine(
    cachePreference: WrapperParcelB,
    txn: EventSource,
) {
    // A new filter is created for each call, so no state carries over between calls.
    val clearFilter = TrackedList()
    txn.events.collect(WrapperParcelA(0, clearFilter, cachePreference))
}
