// Stand-in for CameraX's feature group (renamed): a set of features.
package featuregroup

data class FeatureSet(val features: Set<features.Feature>)
