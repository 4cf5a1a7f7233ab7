// Stand-in for a payments SDK's Dagger delegate factory (not served): yields the inputs it is built from.
package adapters

class DelegateFactory(@JvmField val a: Oe.h_2, @JvmField val b: Oe.h_2, @JvmField val c: Oe.h_2, @JvmField val d: Oe.h_2, @JvmField val flag: Boolean) : Oe.h_2 {
    override fun get(): Any? = listOf(a, b, c, d)
}
