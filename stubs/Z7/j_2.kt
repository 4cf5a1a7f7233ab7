// Stands in for the Realtime Database's Utilities.hardAssert(condition, message), arguments as callers pass them.
package Z7

object j_2 {
    @JvmStatic
    fun b(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }
}
