// Stand-in for a payments SDK's R8-merged Dagger factory (not served): yields the inputs it is built from.
package stores

class StoreFactory(@JvmField val a: dagger.internal.Provider<Any?>, @JvmField val b: dagger.internal.Provider<Any?>, @JvmField val c: dagger.internal.Provider<Any?>, @JvmField val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = listOf(a, b, c)
}
