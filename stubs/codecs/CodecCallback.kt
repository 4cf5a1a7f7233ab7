// Stands in for Media3's AsynchronousMediaCodecCallback: receives the codec's callbacks on its own thread.
package codecs

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread

class CodecCallback(val thread: HandlerThread) : MediaCodec.Callback() {
    val inputBuffers = ArrayDeque<Int>()
    var error: Exception? = null

    fun start(codec: MediaCodec) {
        thread.start()
        codec.setCallback(this, Handler(thread.looper))
    }

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        inputBuffers.add(index)
    }

    /**
     * Output buffers and format changes are dropped here; Media3 queues them.
     */
    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {}

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        error = e
    }

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {}
}
