// Stand-in for CameraX's ImageUtil.CodecFailedException (not served).
package conversion

class ConversionException(message: String) : Exception(message)
