// Stand-in for Media3's MediaSourceEventListener (not served).
package mediasource

interface SourceEventListener {
    fun onDownstreamFormatChanged(windowIndex: Int, periodId: Any?, data: LoadData)
}
