// Stand-in for the Realtime Database's Utilities.hardAssert (renamed).
package support

object Checks {
    @JvmStatic
    fun hardAssert(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }
}
