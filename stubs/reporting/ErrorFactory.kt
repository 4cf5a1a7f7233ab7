// Stands in for Stripe React Native's error maps: {"error": {code, message, localizedMessage, stripeErrorCode, declineCode, type}}.
package reporting

object ErrorFactory {
    /**
     * Gives a read-only Kotlin map, whereas the React Native module builds a writable bridge map.
     */
    @JvmStatic
    fun create(code: String, message: String?, localized: String?, stripeCode: String?, declineCode: String?, type: String?): Map<String, Any?> =
        mapOf("error" to mapOf("code" to code, "message" to message, "localizedMessage" to localized, "stripeErrorCode" to stripeCode, "declineCode" to declineCode, "type" to type))

    @JvmStatic
    fun fromException(error: Exception): Map<String, Any?> = create("Failed", error.message, error.localizedMessage, null, null, null)

    @JvmStatic
    fun fromPaymentError(code: String, error: intents.PaymentError?): Map<String, Any?> =
        create(code, error?.message, error?.message, error?.code, error?.declineCode, error?.type)
}
