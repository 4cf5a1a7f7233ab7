// Stand-in for Media3's AnalyticsListener.Events (not served): the set of events in one iteration.
package mediacommon

import android.util.SparseBooleanArray

class EventFlags(vararg events: Int) {
    @JvmField
    val flags = SparseBooleanArray().apply { events.forEach { put(it, true) } }

    fun flagAt(index: Int): Int = flags.keyAt(index)
}
