// Stand-in for a payments SDK's R8-merged Dagger factory (not served): kind 3 wraps its first input's value as a new pc.D_2; the others yield the inputs.
package builders

class ServiceBuilder(
    @JvmField val a: dagger.internal.Provider<Any?>, @JvmField val b: dagger.internal.Provider<Any?>, @JvmField val c: dagger.internal.Provider<Any?>, @JvmField val d: dagger.internal.Provider<Any?>, @JvmField val e: dagger.internal.Provider<Any?>,
    @JvmField val f: dagger.internal.Provider<Any?>, @JvmField val g: dagger.internal.Provider<Any?>, @JvmField val h: dagger.internal.Provider<Any?>, @JvmField val i: dagger.internal.Provider<Any?>, @JvmField val kind: Int,
) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = if (kind == 3) pc.D_2(a.get()) else listOf(a, b, c, d, e, f, g, h, i)
}
