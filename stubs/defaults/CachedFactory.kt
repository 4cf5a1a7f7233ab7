// Stand-in for a payments SDK's R8-merged Dagger factory (not served): yields a function that reads its source's value.
package defaults

class CachedFactory(@JvmField val source: dagger.internal.Provider<Any?>, @JvmField val kind: Int) : dagger.internal.Factory<Any?> {
    override fun get(): Any? = object : Function0<Any?> {
        override fun invoke(): Any? = source.get()
    }
}
