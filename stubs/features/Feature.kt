// Stand-in for CameraX's GroupableFeature (renamed; a device feature, so the caller's): whether the
// camera supports it for a session.
package features

interface Feature {
    fun isSupported(spec: camerause.SessionSpec, info: cameracore.CameraInfoSource): Boolean
}
