// Stands in for the Realtime Database's ChildKey: a child name, ordered by name.
package e8

data class c_2(val name: String) : Comparable<c_2> {
    /**
     * Plain string order in this stub, while the real ChildKey sorts integer-like names
     * numerically and ahead of other names.
     */
    override fun compareTo(other: c_2) = name.compareTo(other.name)
}
