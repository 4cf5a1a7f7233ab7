// Stand-in for the payments React Native module's error helpers (R8-renamed): m builds
// {"error": {code, message, localizedMessage, declineCode, type, stripeErrorCode}}, k from an
// exception, i the "Failed" one.
package rd

import D5.k_2

object y_2 {
    @JvmStatic
    fun m(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, stripeErrorCode: String?): k_2 {
        val details = k_2()
        details["code"] = code
        details["message"] = message
        details["localizedMessage"] = localizedMessage
        details["declineCode"] = declineCode
        details["type"] = type
        details["stripeErrorCode"] = stripeErrorCode
        return k_2().apply { put("error", details) }
    }

    @JvmStatic
    fun k(code: String, error: Exception?): k_2 = m(code, error?.message, error?.localizedMessage, null, null, null)

    @JvmStatic
    fun i(error: Exception): k_2 = k("Failed", error)
}
