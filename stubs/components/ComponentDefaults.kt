// Stand-in for a payments SDK's holder of a shared Dagger factory (not served).
package components

object ComponentDefaults {
    @JvmField val factory = DefaultFactory()
}
