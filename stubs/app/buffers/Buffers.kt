// Stand-in for the GL helper library's buffer factory (renamed): direct, native-order buffers.
package app.buffers

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object Buffers {
    @JvmStatic
    fun newFloatBuffer(size: Int): FloatBuffer = ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
}
