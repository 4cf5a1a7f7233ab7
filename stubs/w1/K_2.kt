// Stand-in for an R8-renamed Compose holder: a() is its target, which takes its value t (u).
package w1

class K_2(@JvmField val t: Any?, private val target: Target) {
    fun interface Target {
        fun u(value: Any?)
    }

    fun a(): Target = target
}
