// Stand-in for Firebase Auth's ActionCodeUrl (not served): a link's mode, code and key.
package app.auth

import android.net.Uri

class ActionCodeUrl(link: String) {
    val apiKey: String
    val code: String
    val operation: String

    init {
        val uri = Uri.parse(link)
        fun parameter(name: String) = uri.getQueryParameter(name) ?: throw IllegalArgumentException("$name is required")
        apiKey = parameter("apiKey")
        code = parameter("oobCode")
        operation = parameter("mode")
    }

    companion object {
        /** Each link mode's operation code. */
        val operations: Map<String, Int> = mapOf(
            "recoverEmail" to 2, "resetPassword" to 0, "signIn" to 4, "verifyEmail" to 1,
            "verifyBeforeChangeEmail" to 5, "revertSecondFactorAddition" to 6
        )
    }
}
