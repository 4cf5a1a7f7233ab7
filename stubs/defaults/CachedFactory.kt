// Stand-in for a payments SDK's R8-merged Dagger factory (not served): hands on its source's value.
package defaults

class CachedFactory(@JvmField val source: Oe.h_2, @JvmField val kind: Int) : Oe.d_2 {
    override fun get(): Any? = source.get()
}
