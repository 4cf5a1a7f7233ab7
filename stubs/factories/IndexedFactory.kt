// Stand-in for a payments SDK's R8-merged Dagger factory (not served), one binding per kind: kind 17 wraps the source's value as an ic.D_2, 29 as the config's model; the others hand the value on.
package factories

class IndexedFactory(@JvmField val source: dagger.internal.Provider<Any?>, @JvmField val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = when (kind) {
        17 -> ic.D_2(source.get())
        29 -> models.UiModel(source.get() as configs.Config)
        else -> source.get()
    }
}
