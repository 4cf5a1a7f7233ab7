// Stand-in for a payments SDK's R8-merged Dagger factory (not served): yields a function that reads its source's value.
package defaults

class CachedFactory(@JvmField val source: Oe.h_2, @JvmField val kind: Int) : Oe.d_2 {
    override fun get(): Any? = object : og.a_2<Any?> {
        override fun invoke(): Any? = source.get()
    }
}
