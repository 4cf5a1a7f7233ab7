// Stand-in for an R8-renamed single-method function type (`apply`).
package A7

interface g_2 {
    fun apply(input: Any?): Any?
}
