// Stand-in for a payments SDK's R8-merged Dagger factory (not served): kind 0 wraps the first input's value as an Mc.h0_2; the others yield the inputs.
package modules

class ItemBundleFactory(
    @JvmField val a: dagger.internal.Provider<Any?>, @JvmField val b: dagger.internal.Provider<Any?>, @JvmField val c: dagger.internal.Provider<Any?>, @JvmField val d: dagger.internal.Provider<Any?>,
    @JvmField val e: dagger.internal.Provider<Any?>, @JvmField val f: dagger.internal.Provider<Any?>, @JvmField val g: dagger.internal.Provider<Any?>, @JvmField val h: dagger.internal.Provider<Any?>, @JvmField val kind: Int,
) : Mc.f0_2 {
    /** The eight-provider role, which has no kind of its own. */
    constructor(a: dagger.internal.Provider<Any?>, b: dagger.internal.Provider<Any?>, c: dagger.internal.Provider<Any?>, d: dagger.internal.Provider<Any?>, e: dagger.internal.Provider<Any?>, f: dagger.internal.Provider<Any?>, g: dagger.internal.Provider<Any?>, h: dagger.internal.Provider<Any?>) : this(a, b, c, d, e, f, g, h, -1)

    override fun get(): Any? = if (kind == 0) Mc.h0_2(a.get()) else listOf(a, b, c, d, e, f, g, h)
}
