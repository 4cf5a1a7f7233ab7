// Stand-in for CameraX's YUV to JPEG conversion (not served); on the JVM the JDK's JPEG writer encodes.
package encoding

import android.graphics.Rect
import conversion.ConversionException
import core.CameraImage
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam

object JpegEncoder {
    /** The YUV image's crop as JPEG at the quality; the rotation is left to the Exif. */
    @JvmStatic
    fun encode(image: CameraImage, cropRect: Rect, quality: Int, rotationDegrees: Int): ByteArray {
        if (cropRect.isEmpty || !Rect(0, 0, image.width, image.height).contains(cropRect)) {
            throw ConversionException("Invalid crop rect: $cropRect")
        }
        val (yPlane, uPlane, vPlane) = image.getPlanes()
        val out = BufferedImage(cropRect.width(), cropRect.height(), BufferedImage.TYPE_INT_RGB)
        for (row in 0 until cropRect.height()) {
            for (col in 0 until cropRect.width()) {
                val x = col + cropRect.left
                val y = row + cropRect.top
                val luma = yPlane.getBuffer().get(y * yPlane.rowStride + x * yPlane.pixelStride).toInt() and 0xff
                val chroma = (y / 2) * uPlane.rowStride + (x / 2) * uPlane.pixelStride
                val u = (uPlane.getBuffer().get(chroma).toInt() and 0xff) - 128
                val v = (vPlane.getBuffer().get(chroma).toInt() and 0xff) - 128
                val r = (luma + 1.402 * v).toInt().coerceIn(0, 255)
                val g = (luma - 0.344 * u - 0.714 * v).toInt().coerceIn(0, 255)
                val b = (luma + 1.772 * u).toInt().coerceIn(0, 255)
                out.setRGB(col, row, (r shl 16) or (g shl 8) or b)
            }
        }
        val bytes = ByteArrayOutputStream()
        val writer = ImageIO.getImageWritersByFormatName("jpeg").next()
        val param = writer.defaultWriteParam.apply {
            compressionMode = ImageWriteParam.MODE_EXPLICIT
            compressionQuality = quality / 100f
        }
        // This stub writes no Exif and leaves rotationDegrees unused, so the rotation is lost,
        // while CameraX records it in the JPEG's Exif.
        ImageIO.createImageOutputStream(bytes).use { stream ->
            writer.output = stream
            writer.write(null, IIOImage(out, null, null), param)
        }
        writer.dispose()
        return bytes.toByteArray()
    }
}
