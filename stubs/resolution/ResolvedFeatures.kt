// Stand-in for CameraX's FeatureGroupResolutionResult.Supported (renamed): the features chosen.
package resolution

data class ResolvedFeatures(val features: featuregroup.FeatureSet) : FeatureResolution
