// Stands in for a CameraX camera: its info.
package camera

class CameraUnit(private val details: CameraDetails) {
    fun info(): CameraDetails = details
}
