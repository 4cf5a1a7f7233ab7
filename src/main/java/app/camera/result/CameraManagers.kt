package app.camera.result

import android.hardware.camera2.CameraManager

/**
 * Unregisters a possibly null callback: the platform ignores a null one, so nothing is passed on.
 */
fun CameraManager.unregisterAvailabilityCallback(callback: CameraManager.AvailabilityCallback?) {
    if (callback != null) unregisterAvailabilityCallback(callback)
}
