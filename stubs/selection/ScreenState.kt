// Stand-in for a payments SDK's R8-merged Dagger factory (not served): kind 7 wraps the first input's value as an ld.f_2; the others yield the two inputs.
package selection

class ScreenState(@JvmField val first: Oe.h_2, @JvmField val second: Oe.h_2, @JvmField val kind: Int) : Oe.h_2 {
    override fun get(): Any? = if (kind == 7) ld.f_2(first.get()) else listOf(first, second)
}
