// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener (not served).
package camera

interface TransformationListener {
    fun onTransformationUpdate(info: TransformInfo)
}
