// Stand-in for a payments SDK's Dagger module factory (not served): yields the inputs it is built from.
package sources

class SourceModule(@JvmField val a: Oe.h_2, @JvmField val b: Oe.h_2, @JvmField val c: Oe.h_2, @JvmField val d: Oe.h_2) : Oe.h_2 {
    override fun get(): Any? = listOf(a, b, c, d)
}
