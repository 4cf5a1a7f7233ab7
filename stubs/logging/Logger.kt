// Stand-in for CameraX's Logger (renamed): logs to the platform log.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        // This always logs, while CameraX's Logger first checks that the log level is enabled.
        Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
