// Stands in for Compose's DepthSortedSet comparator: shallower nodes first, then by identity.
package layout

class DepthComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val c = (a as UiNode).depth.compareTo((b as UiNode).depth)
        return if (c != 0) c else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
