// Stand-in for Compose's ModifierLocalManager (R8-renamed): the pending update flag (f), the
// removed (d, e) and inserted (b, c) nodes paired with their keys; b() gathers the consumers of a
// key in a node's chain and layout children.
package v1

class d_2 {
    @JvmField var f = false
    @JvmField val d = N0.e_2(arrayOfNulls<Any?>(16))
    @JvmField val e = N0.e_2(arrayOfNulls<Any?>(16))
    @JvmField val b = N0.e_2(arrayOfNulls<Any?>(16))
    @JvmField val c = N0.e_2(arrayOfNulls<Any?>(16))

    companion object {
        @JvmStatic
        fun b(node: X0.n_2, key: h_2, consumers: HashSet<w1.c_2>) {
            var current: X0.n_2? = node
            while (current != null) {
                if (current is w1.c_2 && key in current.reads) consumers += current
                current.children.forEach { b(it, key, consumers) }
                current = current.f
            }
        }
    }
}
