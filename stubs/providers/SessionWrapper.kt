// Stand-in for a payments SDK's R8-merged Dagger factory (not served): yields the inputs it is built from.
package providers

class SessionWrapper(@JvmField val first: Any, @JvmField val second: Oe.h_2, @JvmField val third: Oe.h_2, @JvmField val fourth: Oe.h_2, @JvmField val kind: Int) : Oe.h_2 {
    /** The four-provider role, which has no kind of its own. */
    constructor(first: Oe.h_2, second: Oe.h_2, third: Oe.h_2, fourth: Oe.h_2) : this(first, second, third, fourth, -1)

    override fun get(): Any? = listOf(first, second, third, fourth)
}
