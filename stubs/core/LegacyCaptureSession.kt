// Stands in for CameraX's CameraCaptureSessionCompat base implementation: the session and its handler holder.
package core

import android.hardware.camera2.CameraCaptureSession

class LegacyCaptureSession(val session: CameraCaptureSession, val handler: stripe.Holder)
