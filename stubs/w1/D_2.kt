// Stand-in for Compose's LayoutNode (R8-renamed; a plain holder of what the code reads): its layout
// delegate (c0: measure pending d, measure pass r, lookahead pass s), node chain head (b0.d) and
// children (w(), p() as a list); K and z ask for a relayout and a layer update, T for a remeasure;
// u() is the place order.
package w1

open class D_2 {
    class Alignment {
        @JvmField var d = false
        @JvmField var e = false
    }

    class MeasurePass {
        @JvmField var b0 = false
        @JvmField var L = Int.MAX_VALUE
        @JvmField var M = Int.MAX_VALUE
        @JvmField var Y = false
        @JvmField var P = 0
        @JvmField val Z = Alignment()
        @JvmField var placed = true

        /** markNodeAndSubtreeAsNotPlaced */
        fun w0() {
            placed = false
        }
    }

    class LookaheadPass {
        @JvmField var Y = false
    }

    class Delegate {
        @JvmField var d = false
        @JvmField val r = MeasurePass()
        @JvmField var s: LookaheadPass? = null
    }

    class Chain(@JvmField val d: X0.n_2)

    @JvmField val c0 = Delegate()
    @JvmField var b0 = Chain(X0.n_2())
    @JvmField val children = N0.e_2(arrayOfNulls<D_2>(16))
    @JvmField var relayoutRequested = false
    @JvmField var layerInvalidated = false
    @JvmField var remeasureRequested = false

    fun w(): N0.e_2 = children
    fun p(): N0.b_2 = N0.b_2(children)
    fun u(): Int = c0.r.M

    fun K() {
        relayoutRequested = true
    }

    fun z() {
        layerInvalidated = true
    }

    companion object {
        @JvmStatic
        fun T(node: D_2, forceRequest: Boolean, flags: Int) {
            node.remeasureRequested = true
        }
    }
}
