// Stands in for Media3's AsynchronousMediaCodecAdapter: owns the codec, its callback and enqueuer; configures, starts and releases it.
package adapters

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import codecs.BufferEnqueuer
import codecs.CodecCallback

class CodecAdapter(var state: Int) {
    var codec: MediaCodec? = null
    var callback: CodecCallback? = null
    var enqueuer: BufferEnqueuer? = null
    var controller: Any? = null

    /** Quits the threads and releases the codec; state 2 is released. */
    fun release() {
        // Media3 shuts the enqueuer and callback down only when started (state 1); this stub quits
        // their threads from any state but 2.
        if (state == 2) return
        callback?.thread?.quit()
        enqueuer?.thread?.quit()
        codec?.release()
        state = 2
    }

    companion object {
        /** Starts the callback thread, configures and starts the codec; state 1 is started. */
        @JvmStatic
        fun initialize(adapter: CodecAdapter, format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            val codec = adapter.codec!!
            adapter.callback!!.start(codec)
            codec.configure(format, surface, crypto, flags)
            adapter.enqueuer!!.thread.start()
            codec.start()
            adapter.state = 1
        }
    }
}
