// Stand-in for Kotlin's EmptyList instance (R8-renamed).
package bg

object u_2 {
    @JvmField val a: List<Any?> = emptyList()
}
