// Stand-in for a payments SDK's Dagger delegate factory (not served): yields the inputs it is built from.
package adapters

class DelegateFactory(@JvmField val a: dagger.internal.Provider<Any?>, @JvmField val b: dagger.internal.Provider<Any?>, @JvmField val c: dagger.internal.Provider<Any?>, @JvmField val d: dagger.internal.Provider<Any?>, @JvmField val flag: Boolean) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = listOf(a, b, c, d)
}
