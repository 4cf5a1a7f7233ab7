// Stand-in for a payments SDK's Dagger loader factory (not served): each get() wraps its first input's value as a new ic.C_2.
package repositories

class LoaderFactory(
    @JvmField val a: dagger.internal.Provider<Any?>, @JvmField val b: dagger.internal.Provider<Any?>, @JvmField val c: dagger.internal.Provider<Any?>, @JvmField val d: dagger.internal.Provider<Any?>, @JvmField val e: dagger.internal.Provider<Any?>, @JvmField val f: dagger.internal.Provider<Any?>,
) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = ic.C_2(a.get())
}
