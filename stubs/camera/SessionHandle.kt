// Stands in for CameraX's CaptureSession as the camera tracks it while it is released.
package camera

class SessionHandle
