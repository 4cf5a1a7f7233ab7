// Stands in for CameraX's Logger: t0 is w(tag, message, throwable).
package u6

import android.util.Log

object b_2 {
    @JvmStatic
    fun t0(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }
}
