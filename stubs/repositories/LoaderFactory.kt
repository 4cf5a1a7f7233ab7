// Stand-in for a payments SDK's Dagger loader factory (not served): each get() wraps its first input's value as a new ic.C_2.
package repositories

class LoaderFactory(
    @JvmField val a: Oe.h_2, @JvmField val b: Oe.h_2, @JvmField val c: Oe.h_2, @JvmField val d: Oe.h_2, @JvmField val e: Oe.h_2, @JvmField val f: Oe.h_2,
) : Oe.h_2 {
    override fun get(): Any? = ic.C_2(a.get())
}
