// Stands in for CameraX's Logger.
package logging

import android.util.Log

object TagLog {
    @JvmStatic
    fun write(tag: String, message: String) {
        // This always logs, while CameraX's Logger first checks the log level.
        Log.d(tag, message)
    }
}
