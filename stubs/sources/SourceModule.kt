// Stand-in for a payments SDK's Dagger module factory (not served): yields the inputs it is built from.
package sources

class SourceModule(@JvmField val a: dagger.internal.Provider<Any?>, @JvmField val b: dagger.internal.Provider<Any?>, @JvmField val c: dagger.internal.Provider<Any?>, @JvmField val d: dagger.internal.Provider<Any?>) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = listOf(a, b, c, d)
}
