// Stand-in for the payments SDK's resolvable string (R8-renamed; `a0` = resolvableString): a string
// resource id with its format arguments and transformations, resolved later.
package o1

class c_2(@JvmField val id: Int, @JvmField val args: Array<Any>, @JvmField val transformations: List<Any?>) {
    companion object {
        @JvmStatic
        fun a0(id: Int, args: Array<Any>, transformations: List<Any?>): c_2 = c_2(id, args, transformations)
    }
}
