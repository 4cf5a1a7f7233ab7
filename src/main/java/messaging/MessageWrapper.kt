/*
 * Builds the three-element error list that a Pigeon reply sends for a throwable.
 */
package messaging

object MessageWrapper {
    /** The Pigeon error list for a throwable: its class, its text and its cause and stack trace. */
    @JvmStatic
    fun wrapError(error: Throwable): List<Any?> =
        listOf(error.javaClass.simpleName, error.toString(), "Cause: " + error.cause + ", Stacktrace: " + android.util.Log.getStackTraceString(error))
}
