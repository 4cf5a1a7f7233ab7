// Stands in for Media3's Assertions.checkArgument(condition, message), arguments as callers pass them.
package util

object Checks {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
