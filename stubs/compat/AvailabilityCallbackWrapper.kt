// Stands in for CameraX's CameraManagerCompat availability wrapper: forwards on the executor until disabled.
package compat

import android.hardware.camera2.CameraManager
import java.util.concurrent.Executor

/**
 * Unlike CameraX's wrapper, access priority changes are not forwarded here.
 */
class AvailabilityCallbackWrapper(val executor: Executor, val callback: CameraManager.AvailabilityCallback) : CameraManager.AvailabilityCallback() {
    val lock = Any()
    var disabled = false

    private fun forward(action: () -> Unit) {
        synchronized(lock) {
            if (!disabled) executor.execute { action() }
        }
    }

    override fun onCameraAvailable(cameraId: String) = forward { callback.onCameraAvailable(cameraId) }

    override fun onCameraUnavailable(cameraId: String) = forward { callback.onCameraUnavailable(cameraId) }
}
