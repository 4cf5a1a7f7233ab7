// Stand-in for a payments SDK's R8-merged Dagger factory (not served): yields the inputs it is built from.
package repositories

class RepositoryFactory(
    @JvmField val a: dagger.internal.Provider<Any?>, @JvmField val b: dagger.internal.Provider<Any?>, @JvmField val c: dagger.internal.Provider<Any?>, @JvmField val d: dagger.internal.Provider<Any?>, @JvmField val e: dagger.internal.Provider<Any?>, @JvmField val kind: Int,
) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = listOf(a, b, c, d, e)
}
