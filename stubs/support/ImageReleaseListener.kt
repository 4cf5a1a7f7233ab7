// Stands in for CameraX's ImageWriter release listener.
package support

import android.media.ImageWriter

fun interface ImageReleaseListener {
    fun onImageReleased(writer: ImageWriter?)
}
