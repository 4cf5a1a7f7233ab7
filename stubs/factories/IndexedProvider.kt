// Stand-in for a payments SDK's R8-merged Dagger factory (not served): hands on its source, or the source's value where it is a provider.
package factories

class IndexedProvider(@JvmField val source: Any, @JvmField val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = if (source is dagger.internal.Provider<*>) source.get() else source
}
