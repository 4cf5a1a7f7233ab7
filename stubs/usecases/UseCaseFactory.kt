// Stand-in for a payments SDK's R8-merged Dagger factory (not served): kind 0 wraps its first input's value as a new json.JsonParser; the others yield the inputs.
package usecases

class UseCaseFactory(
    @JvmField val a: Oe.h_2, @JvmField val b: Oe.h_2, @JvmField val c: Oe.h_2, @JvmField val d: Oe.h_2, @JvmField val e: Oe.h_2, @JvmField val f: Oe.h_2, @JvmField val kind: Int,
) : Oe.h_2 {
    override fun get(): Any? = if (kind == 0) json.JsonParser(a.get()) else listOf(a, b, c, d, e, f)
}
