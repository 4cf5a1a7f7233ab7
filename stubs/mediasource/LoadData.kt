// Stand-in for Media3's MediaLoadData (not served).
package mediasource

class LoadData(@JvmField val trackType: Int, @JvmField val trackFormat: Any?, @JvmField val trackSelectionReason: Int)
