// Stand-in for CameraX's processing Packet (not served): an image with its Exif, format, size, crop, rotation and transform.
package packets

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import metadata.ExifInfo

class ImagePacket(
    @JvmField val data: Any?, @JvmField val exif: ExifInfo?, @JvmField val format: Int, @JvmField val size: Size,
    @JvmField val cropRect: Rect, @JvmField val rotationDegrees: Int, @JvmField val sensorToBufferTransform: Matrix,
    @JvmField val captureResult: Any?
)
