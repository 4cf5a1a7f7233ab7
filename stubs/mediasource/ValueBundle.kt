// Stand-in for an R8-merged Media3 value class; with kind 15 it is MediaMetricsListener.PendingFormatUpdate.
package mediasource

class ValueBundle(@JvmField val intValue: Int, @JvmField val kind: Int, @JvmField val value: Any?, @JvmField val sessionId: String?)
