// Stand-in for Kotlin's EmptyMap instance (R8-renamed).
package bg

object v_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}
