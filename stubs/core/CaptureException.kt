// Stand-in for CameraX's ImageCaptureException (not served).
package core

class CaptureException(message: String, cause: Throwable?) : Exception(message, cause)
