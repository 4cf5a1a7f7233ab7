// Stands in for Flutter's KeyboardChannel method handler: getKeyboardState answers the keyboard state its channel holds (none yet: an empty map).
package d5

import app.channel.EventRouter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class d_2(private val channel: EventRouter) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val state = channel.target
        when {
            state == null -> result.success(HashMap<Any?, Any?>())
            call.method == "getKeyboardState" -> result.success(state as Map<*, *>)
            else -> result.notImplemented()
        }
    }
}
