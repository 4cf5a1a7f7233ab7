// Stand-in for Compose's DelegatingNode (R8-renamed): T is its first delegate, chained by f.
package w1

open class n_2 : X0.n_2() {
    @JvmField var T: X0.n_2? = null
}
