// Stand-in for CameraX's FeatureGroupResolutionResult.Unsupported (renamed).
package resolution

class UnresolvedFeatures private constructor() : FeatureResolution {
    companion object {
        @JvmField val INSTANCE = UnresolvedFeatures()
    }
}
