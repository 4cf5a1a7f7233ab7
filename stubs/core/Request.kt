// Stand-in for CameraX's SurfaceRequest (not served): a type only, as its callers use it.
package core

class Request
