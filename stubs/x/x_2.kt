// Stands in for an R8 string-concatenation helper: prefix, number, suffix.
package x

object x_2 {
    @JvmStatic
    fun e(i: Int, prefix: String, suffix: String): String = prefix + i + suffix
}
