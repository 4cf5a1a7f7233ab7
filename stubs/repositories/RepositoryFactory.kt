// Stand-in for a payments SDK's R8-merged Dagger factory (not served): yields the inputs it is built from.
package repositories

class RepositoryFactory(
    @JvmField val a: Oe.h_2, @JvmField val b: Oe.h_2, @JvmField val c: Oe.h_2, @JvmField val d: Oe.h_2, @JvmField val e: Oe.h_2, @JvmField val kind: Int,
) : Oe.h_2 {
    override fun get(): Any? = listOf(a, b, c, d, e)
}
