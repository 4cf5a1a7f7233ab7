// Stand-in for a payments SDK's R8-merged Dagger factory (not served) with no inputs: yields its kind.
package constants

class ConstantFactory(@JvmField val kind: Int) : Oe.h_2 {
    override fun get(): Any? = kind
}
