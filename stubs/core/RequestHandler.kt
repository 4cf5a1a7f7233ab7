// Stand-in for CameraX's Preview.SurfaceProvider (not served): takes each surface request.
package core

fun interface RequestHandler {
    fun onRequest(request: Request)
}
