// Stands in for CameraX's CameraAccessExceptionCompat: wraps the platform CameraAccessException.
package compat

import android.hardware.camera2.CameraAccessException

class CameraAccessError(cause: CameraAccessException) : Exception(cause.message, cause) {
    val reason = cause.reason
}
