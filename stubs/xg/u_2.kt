// Stands in for the R8-renamed Kotlin StringsKt facade: A is startsWith.
package xg

object u_2 {
    @JvmStatic
    fun A(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
