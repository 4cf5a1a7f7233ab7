// Stand-in for Media3's AnalyticsListener.EventTime (not served): the timeline (its period uids), window and period.
package analytics

class EventSnapshot(@JvmField val timeline: List<Any?>, @JvmField val windowIndex: Int, @JvmField val mediaPeriodId: Any?)
