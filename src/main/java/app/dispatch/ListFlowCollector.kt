/*
 * Accumulates each emitted value into a list and reports the list after every emit.
 */
package app.dispatch

import collector.ListCollector
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds each item to [list] and hands the list so far to [collector].
 */
class ListFlowCollector(private val list: ArrayList<Any?>, private val collector: ListCollector) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        list.add(value)
        // The same list instance goes out each time, so collector also sees later additions.
        collector.onList(list)
    }
}
