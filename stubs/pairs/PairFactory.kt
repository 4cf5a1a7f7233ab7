// Stand-in for a payments SDK's Dagger pair factory (not served): yields a pair of its inputs' values.
package pairs

class PairFactory(@JvmField val first: dagger.internal.Provider<Any?>, @JvmField val second: dagger.internal.Provider<Any?>) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = Pair(first.get(), second.get())
}
