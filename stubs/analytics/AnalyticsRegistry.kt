// Stand-in for a payments SDK's analytics registry (not served): holds what it is built from.
package analytics

class AnalyticsRegistry(@JvmField val id: Long, @JvmField val threads: threads.ThreadFactory, @JvmField val application: appcontext.ApplicationSupplier)
