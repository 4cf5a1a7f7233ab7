// Stands in for CameraX's CameraCaptureSessionCompat (API 28+): the session and an optional handler.
package camera

import android.hardware.camera2.CameraCaptureSession

class CaptureSessionWrapper(val session: CameraCaptureSession, val handler: Any?)
