// Stand-in for a payments SDK's feature flag (not served).
package versioning

enum class FeatureFlag {
    ENABLED,
    DISABLED,
}
