// Stands in for a CameraX capture result.
package capture

class CaptureResult
