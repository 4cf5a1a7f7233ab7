// Stand-in for a payments SDK's R8-merged Dagger factory (not served): kind 3 wraps its first input's value as a new pc.D_2; the others yield the inputs.
package builders

class ServiceBuilder(
    @JvmField val a: Oe.h_2, @JvmField val b: Oe.h_2, @JvmField val c: Oe.h_2, @JvmField val d: Oe.h_2, @JvmField val e: Oe.h_2,
    @JvmField val f: Oe.h_2, @JvmField val g: Oe.h_2, @JvmField val h: Oe.h_2, @JvmField val i: Oe.h_2, @JvmField val kind: Int,
) : Oe.h_2 {
    override fun get(): Any? = if (kind == 3) pc.D_2(a.get()) else listOf(a, b, c, d, e, f, g, h, i)
}
