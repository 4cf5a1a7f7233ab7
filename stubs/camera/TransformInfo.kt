// Stand-in for CameraX's SurfaceRequest.TransformationInfo (not served).
package camera

class TransformInfo(@JvmField val cameraTransform: Boolean)
