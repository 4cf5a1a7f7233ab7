/*
 * Wraps state checks so they can be called as static methods.
 */
package checks

object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        // A false condition throws IllegalStateException with the given message.
        check(condition) { message }
    }

    /** A named size value; R8 kept the call, which checks nothing a float can fail. */
    @JvmStatic
    fun trace(name: String, value: Float) {}
}
