// Stands in for RecyclerView's ViewBoundsCheck.BoundFlags (package-private there): the same comparison of child and parent edges.
package bounds

class BoundFlags(var flags: Int) {
    var parentStart = 0
    var parentEnd = 0
    var childStart = 0
    var childEnd = 0

    private fun compare(x: Int, y: Int): Int = if (x > y) 1 else if (x == y) 2 else 4

    /** True when every comparison group set in flags holds for the edges. */
    fun matches(): Boolean {
        if ((flags and 0x7) != 0 && (flags and compare(childStart, parentStart)) == 0) return false
        if ((flags and 0x70) != 0 && (flags and (compare(childStart, parentEnd) shl 4)) == 0) return false
        if ((flags and 0x700) != 0 && (flags and (compare(childEnd, parentStart) shl 8)) == 0) return false
        if ((flags and 0x7000) != 0 && (flags and (compare(childEnd, parentEnd) shl 12)) == 0) return false
        return true
    }
}
