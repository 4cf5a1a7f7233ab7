// Stand-in for CameraX's FeatureGroupResolutionResult (renamed).
package resolution

interface FeatureResolution
