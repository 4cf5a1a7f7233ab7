// Stand-in for CameraX's LensFacingCameraFilter (renamed): keeps cameras facing one way.
package cameracore

data class LensFacingFilter(val lensFacing: Int)
