// Stand-in for a payments SDK's R8-merged Dagger factory (not served): yields the inputs it is built from.
package providers

class SessionWrapper(@JvmField val first: Any, @JvmField val second: dagger.internal.Provider<Any?>, @JvmField val third: dagger.internal.Provider<Any?>, @JvmField val fourth: dagger.internal.Provider<Any?>, @JvmField val kind: Int) : dagger.internal.Provider<Any?> {
    /** The four-provider role, which has no kind of its own. */
    constructor(first: dagger.internal.Provider<Any?>, second: dagger.internal.Provider<Any?>, third: dagger.internal.Provider<Any?>, fourth: dagger.internal.Provider<Any?>) : this(first, second, third, fourth, -1)

    override fun get(): Any? = listOf(first, second, third, fourth)
}
