// Stand-in for Media3's DefaultAnalyticsCollector (not served): the event times by event.
package analytics

import android.util.SparseArray

class AnalyticsCollectorImpl {
    @JvmField
    val eventTimes = SparseArray<EventSnapshot>()
}
