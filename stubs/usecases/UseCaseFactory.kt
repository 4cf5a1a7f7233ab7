// Stand-in for a payments SDK's R8-merged Dagger factory (not served): kind 0 wraps its first input's value as a new json.JsonParser; the others yield the inputs.
package usecases

class UseCaseFactory(
    @JvmField val a: dagger.internal.Provider<Any?>, @JvmField val b: dagger.internal.Provider<Any?>, @JvmField val c: dagger.internal.Provider<Any?>, @JvmField val d: dagger.internal.Provider<Any?>, @JvmField val e: dagger.internal.Provider<Any?>, @JvmField val f: dagger.internal.Provider<Any?>, @JvmField val kind: Int,
) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = if (kind == 0) json.JsonParser(a.get()) else listOf(a, b, c, d, e, f)
}
