// Stand-in for a payments SDK's R8-merged Dagger factory (not served): kind 0 wraps the first input's value as an Mc.h0_2; the others yield the inputs.
package modules

class ItemBundle(
    @JvmField val a: Oe.h_2, @JvmField val b: Oe.h_2, @JvmField val c: Oe.h_2, @JvmField val d: Oe.h_2,
    @JvmField val e: Oe.h_2, @JvmField val f: Oe.h_2, @JvmField val g: Oe.h_2, @JvmField val h: Oe.h_2, @JvmField val kind: Int,
) : Mc.f0_2 {
    /** The eight-provider role, which has no kind of its own. */
    constructor(a: Oe.h_2, b: Oe.h_2, c: Oe.h_2, d: Oe.h_2, e: Oe.h_2, f: Oe.h_2, g: Oe.h_2, h: Oe.h_2) : this(a, b, c, d, e, f, g, h, -1)

    override fun get(): Any? = if (kind == 0) Mc.h0_2(a.get()) else listOf(a, b, c, d, e, f, g, h)
}
