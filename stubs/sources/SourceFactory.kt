// Stand-in for a payments SDK's R8-merged Dagger factory (not served): hands on its source's value.
package sources

class SourceFactory(@JvmField val source: dagger.internal.Provider<Any?>, @JvmField val kind: Int) : Xc.y_2 {
    override fun get(): Any? = source.get()
}
