// Stands in for CameraX's CameraState as its observers see it.
package camera

class CameraState(@JvmField val name: String)
