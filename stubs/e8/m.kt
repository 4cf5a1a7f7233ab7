// Stands in for the Realtime Database's IndexedNode: a node (a), its indexed children (b) and the index (c).
package e8

class m(@JvmField val a: t_2, @JvmField val c: l, @JvmField val b: Any?) {
    /** updateChild */
    fun i(key: c_2, child: t_2): m = m(a.updateChild(key, child), c, null)

    override fun equals(other: Any?) = other is m && other.a == a && other.c === c

    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField
        val KEY_INDEX = l()

        /** from(node): indexed by key. */
        @JvmStatic
        fun g(node: t_2): m = m(node, KEY_INDEX, null)
    }
}
