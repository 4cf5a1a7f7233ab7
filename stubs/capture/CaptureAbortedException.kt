// Stands in for CameraX's capture-aborted exception.
package capture

class CaptureAbortedException : Exception("Capture request is cancelled")
