// Stand-in for CameraX's CameraInfoInternal (renamed; a device, so the caller's): whether a set of
// features can run together for a session.
package cameracore

interface CameraInfoSource {
    fun supports(spec: camerause.SessionSpec, features: featuregroup.FeatureSet): Boolean
}
