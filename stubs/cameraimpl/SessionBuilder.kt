// Stand-in for CameraX's SessionConfig.Builder (not served): the capture builder's tags and callbacks.
package cameraimpl

class SessionBuilder {
    class CaptureBuilder {
        @JvmField
        val tagBundle = TagBundle()

        @JvmField
        val captureCallbacks = ArrayList<Any?>()

        fun addCaptureCallback(callback: Any?) {
            captureCallbacks.add(callback)
        }

        fun removeCaptureCallback(callback: Any?) {
            captureCallbacks.remove(callback)
        }
    }

    @JvmField
    val captureBuilder = CaptureBuilder()
}
