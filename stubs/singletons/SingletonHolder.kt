// Stand-in for a payments SDK's process-wide holder (not served): the shared analytics registry, set once.
package singletons

object SingletonHolder {
    @Volatile
    @JvmField
    var registry: analytics.AnalyticsRegistry? = null
}
