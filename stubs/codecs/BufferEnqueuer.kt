// Stands in for Media3's AsynchronousMediaCodecBufferEnqueuer: the codec and the thread that queues its input.
package codecs

import android.media.MediaCodec
import android.os.HandlerThread

class BufferEnqueuer(val codec: MediaCodec, val thread: HandlerThread)
