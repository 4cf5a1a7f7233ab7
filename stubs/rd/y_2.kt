// Stand-in for an R8-merged class: the payments React Native module's error helpers (m builds
// {"error": {code, message, localizedMessage, declineCode, type, stripeErrorCode}}, k from an
// exception, i the "Failed" one) and payments SDK composables (not served; b, c, d, e), whose
// bodies are not here: each shows what it is given, app.sdk.SdkContent.
package rd

import D5.k_2
import androidx.compose.ui.Modifier
import app.sdk.SdkContent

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

    @JvmStatic
    fun b(value: unnamed.x_2, modifier: Modifier, handler: Function1<Any?, Any?>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "rd.y_2.b", value, modifier, handler)

    @JvmStatic
    fun c(action: Function0<*>, logger: u6.b_2, value: unnamed.E_2, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "rd.y_2.c", action, logger, value)

    @JvmStatic
    fun d(value: unnamed.F_2, modifier: Modifier, a1: Function0<*>, a2: Function0<*>, handler: Function1<Any?, Any?>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "rd.y_2.d", value, modifier, a1, a2, handler)

    @JvmStatic
    fun e(value: unnamed.I_2, handler: Function1<Any?, Any?>, modifier: Modifier, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "rd.y_2.e", value, handler, modifier)
}
