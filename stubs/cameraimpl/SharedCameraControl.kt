// Stand-in for CameraX's VirtualCameraControl (not served): its owner.
package cameraimpl

class SharedCameraControl(@JvmField val owner: Any?)
