// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (not served).
package cameraimpl

interface ImageAvailableListener {
    fun onImageAvailable(source: ImageSource)
}
