// Stands in for the R8-renamed Flutter MethodChannel.Result: a notImplemented, b success, c error with the details first (guess: the order the callers pass).
package kf

import io.flutter.plugin.common.MethodChannel

interface g_2 : MethodChannel.Result {
    fun a() = notImplemented()

    fun b(result: Any?) = success(result)

    fun c(details: Any?, code: String, message: String?) = error(code, message, details)
}
