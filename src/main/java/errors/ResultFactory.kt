/*
 * Builds the bridge's error maps, defines an exception carrying a code, and marks fragments as
 * removed.
 */
package errors

/** An error the bridge reports under [code]. */
class CodedException(val code: String, cause: Throwable) : Exception(cause.message, cause)

/** The bridge's error results: {"error": {code, message, localizedMessage, declineCode, type, stripeErrorCode}}. */
object ResultFactory {
    /**
     * All six keys are always present and nulls are kept; createError("Failed", "m", "m", null,
     * null, null) gives {"error": {"code": "Failed", "message": "m", "localizedMessage": "m",
     * "declineCode": null, "type": null, "stripeErrorCode": null}}.
     */
    @JvmStatic
    fun createError(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, stripeErrorCode: String?): Map<String, Any?> =
        mapOf(
            "error" to mapOf(
                "code" to code,
                "message" to message,
                "localizedMessage" to localizedMessage,
                "declineCode" to declineCode,
                "type" to type,
                "stripeErrorCode" to stripeErrorCode,
            )
        )

    /** A failure as a "Failed" error carrying the throwable's message. */
    @JvmStatic
    fun createErrorFromThrowable(error: Throwable): Map<String, Any?> =
        createError("Failed", error.message, error.localizedMessage, null, null, null)
}

/**
 * Groups fragment helpers under a single static entry.
 */
object FragmentUtils {
    /** Takes [fragment] off its host once its promise is settled. */
    @JvmStatic
    fun cleanUp(fragment: fragments.BankAccountFragment, context: Any?) {
        // Setting the flag is the whole cleanup; the context is not read.
        fragment.removed = true
    }
}
