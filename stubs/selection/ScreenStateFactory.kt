// Stand-in for a payments SDK's R8-merged Dagger factory (not served): kind 7 wraps the first input's value as an ld.f_2; the others yield the two inputs.
package selection

class ScreenStateFactory(@JvmField val first: dagger.internal.Provider<Any?>, @JvmField val second: dagger.internal.Provider<Any?>, @JvmField val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = if (kind == 7) ld.f_2(first.get()) else listOf(first, second)
}
