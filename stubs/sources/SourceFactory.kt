// Stand-in for a payments SDK's R8-merged Dagger factory (not served): hands on its source's value.
package sources

class SourceFactory(@JvmField val source: Oe.h_2, @JvmField val kind: Int) : Xc.y_2 {
    override fun get(): Any? = source.get()
}
