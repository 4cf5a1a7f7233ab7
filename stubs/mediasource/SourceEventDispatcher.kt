// Stand-in for Media3's MediaSourceEventListener.EventDispatcher (not served): its window and period.
package mediasource

class SourceEventDispatcher(@JvmField val windowIndex: Int, @JvmField val periodId: Any?)
