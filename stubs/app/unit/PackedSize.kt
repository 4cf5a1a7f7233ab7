// Stand-in for Compose's IntSize equality (renamed): packed sizes are equal when their bits are.
package app.unit

object PackedSize {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
