// Stand-in for Compose's BackwardsCompatNode (R8-renamed): the modifier locals it reads; K0 updates
// its consumer through the given action.
package w1

class c_2(@JvmField val reads: Set<Any?>, private val update: () -> Unit) : X0.n_2() {
    fun K0() = update()
}
