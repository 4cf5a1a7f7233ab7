// Stands in for Media3's adapter thread supplier: a new named HandlerThread per call, index 0 the callback thread, 1 the queueing thread.
package codecs

import android.os.HandlerThread

class ThreadSupplier(val trackType: Int, val index: Int) {
    fun get(): Any? {
        val role = if (index == 0) "MediaCodecAsyncAdapter" else "MediaCodecQueueingThread"
        // The track type goes in as a number; Media3 names these threads with Audio, Video or
        // Unknown(n) instead.
        return HandlerThread("ExoPlayer:$role:$trackType")
    }
}
