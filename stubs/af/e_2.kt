// Stand-in for an R8-merged helper of compiled Compose code: h opens and closes the group of a
// `when` that matched no branch, and answers the exception its caller throws.
package af

object e_2 {
    @JvmStatic
    fun h(key: Int, composer: L0.p_2, isNode: Boolean): RuntimeException {
        composer.Q(key)
        composer.p(isNode)
        return A7.v_2()
    }
}
