// Stand-in for a payments SDK's Dagger pair factory (not served): yields a pair of its inputs' values.
package pairs

class PairFactory(@JvmField val first: Oe.h_2, @JvmField val second: Oe.h_2) : Oe.h_2 {
    override fun get(): Any? = Pair(first.get(), second.get())
}
