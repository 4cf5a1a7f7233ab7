// Stand-in for CameraX's CaptureConfig (not served): its options.
package cameraimpl

class CaptureRequestConfig(@JvmField val options: Options) {
    /** CameraX's Config: retrieve throws IllegalArgumentException for a missing option. */
    class Options(private val values: Map<String, Any?>) {
        fun retrieve(option: String): Any? {
            require(values.containsKey(option)) { "Option does not exist: $option" }
            return values[option]
        }
    }

    companion object {
        const val JPEG_QUALITY_OPTION = "camerax.core.captureConfig.jpegQuality"
        const val ROTATION_OPTION = "camerax.core.captureConfig.rotation"
    }
}
