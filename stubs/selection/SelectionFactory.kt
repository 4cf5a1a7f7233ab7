// Stand-in for a payments SDK's R8-merged Dagger factory (not served): yields the two inputs it is built from.
package selection

class SelectionFactory(@JvmField val first: Any, @JvmField val second: Oe.h_2, @JvmField val kind: Int) : Oe.h_2 {
    override fun get(): Any? = listOf(first, second)
}
