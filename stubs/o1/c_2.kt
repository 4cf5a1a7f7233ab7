// Stand-in for an R8-merged class of the payments SDK (not served): as a resolvable string (`a0` =
// resolvableString), a string resource id with its format arguments and transformations, resolved
// later; as the theme dimensions, which K answers, c is the minimum button height in dp (a
// placeholder value).
package o1

class c_2 private constructor(
    @JvmField val id: Int,
    @JvmField val args: Array<Any>,
    @JvmField val transformations: List<Any?>,
    @JvmField val c: Float,
) {
    constructor(id: Int, args: Array<Any>, transformations: List<Any?>) : this(id, args, transformations, 0f)

    constructor(c: Float) : this(0, emptyArray(), emptyList(), c)

    companion object {
        private val dimensions = c_2(56f)

        @JvmStatic
        fun a0(id: Int, args: Array<Any>, transformations: List<Any?>): c_2 = c_2(id, args, transformations)

        @JvmStatic
        fun K(composer: L0.p_2): c_2 = dimensions
    }
}
