// Stand-in for Compose's platform composition locals (R8-renamed): f = LocalDensity.
package x1

object e0_2 {
    @JvmField val f = Any()
}
