// Stand-in for Compose's scrollable node (R8-renamed): g0 is its fling behaviour, whose decay spec
// (a) is set from the density.
package t0

class u0_2 : X0.n_2() {
    class Fling {
        @JvmField var a: Any? = null
    }

    @JvmField val g0 = Fling()
}
