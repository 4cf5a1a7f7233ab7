// Stand-in for a payments SDK's R8-merged Dagger factory (not served) with no inputs: yields its kind; kind 7, a module's
// Boolean constant, yields true.
package constants

class ConstantFactory(@JvmField val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any? = if (kind == 7) true else kind
}
