// Stand-in for Compose's Modifier.Node (R8-renamed): attached (R), kind set (c), aggregate child
// kind set (d) and next node (f); `children` are the heads of its layout children and `locals` the
// composition local values it reads.
package X0

open class n_2 {
    @JvmField var R = false
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var f: n_2? = null
    @JvmField var children: List<n_2> = emptyList()
    @JvmField var locals: Map<Any?, Any?> = emptyMap()
    /** Set when the node is told to measure again. */
    @JvmField var remeasure = false
}
