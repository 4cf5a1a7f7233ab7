// Stands in for Media3's Assertions.checkArgument.
package h3

object k_2 {
    @JvmStatic
    fun c(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
}
