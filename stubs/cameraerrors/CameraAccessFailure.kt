// Stand-in for CameraX's CameraInfoUnavailableException (renamed).
package cameraerrors

class CameraAccessFailure(message: String) : Exception(message)
