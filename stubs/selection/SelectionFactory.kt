// Stand-in for a payments SDK's R8-merged Dagger factory (not served): yields the two inputs it is built from.
package selection

class SelectionFactory(@JvmField val first: Any, @JvmField val second: dagger.internal.Provider<Any?>, @JvmField val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = listOf(first, second)
}
