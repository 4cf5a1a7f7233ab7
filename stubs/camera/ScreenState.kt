// Stands in for CameraX's CameraState as its observers see it.
package camera

class ScreenState(@JvmField val name: String)
