// Stand-in for CameraX's feature combination check (renamed): throws when the camera cannot run the
// features together.
package featurecheck

object FeatureValidator {
    @JvmStatic
    fun validate(info: cameracore.CameraInfoSource, spec: camerause.SessionSpec, features: featuregroup.FeatureSet) {
        require(info.supports(spec, features)) { "Feature combination not supported: ${features.features}" }
    }
}
