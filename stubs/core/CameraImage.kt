// Stand-in for CameraX's ImageProxy (the camera device, not rebuilt): planes, size and format.
package core

import java.nio.ByteBuffer

class CameraImage(private val planes: Array<Plane>, @JvmField val width: Int, @JvmField val height: Int) {
    class Plane(private val buffer: ByteBuffer, @JvmField val rowStride: Int, @JvmField val pixelStride: Int) {
        fun getBuffer(): ByteBuffer = buffer
    }

    @JvmField
    var closed = false

    fun getPlanes(): Array<Plane> = planes

    /**
     * Only flags closed; CameraX's image proxies release the image.
     */
    fun close() {
        closed = true
    }
}
