// Stand-in for Compose's SubcomposeLayoutState (R8-renamed): a() is its subcompositions state, with
// the layout node (a), the child count last composed for (S) and each slot's node state (f).
package u1

class b0_2(private val state: State) {
    class State(@JvmField val a: w1.D_2) {
        @JvmField var S = 0
        @JvmField val f = LinkedHashMap<Any?, Any?>()
    }

    fun a(): State = state
}
