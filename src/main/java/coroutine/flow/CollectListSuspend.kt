/*
 * Suspends while collecting the receiver's flow through a ListFlowCollector built around a fresh,
 * empty list.
 */
package coroutine.flow

import collector.ListCollector
import app.dispatch.ListFlowCollector

public suspend fun FlowSource.collectListSuspend(collector: ListCollector) {
  val list = ArrayList<Any?>()
  flow.collect(ListFlowCollector(list, collector))
}
