// Stand-in for the Flutter embedding's MethodChannel: method calls over a named channel, decoded
// and encoded with its MethodCodec; handlers get a kf.g_2 result, and b() sets the handler.
package io.flutter.plugin.common

open class MethodChannel @JvmOverloads constructor(
    private val messenger: BinaryMessenger,
    private val name: String,
    private val codec: MethodCodec = StandardMethodCodec.INSTANCE,
    taskQueue: BinaryMessenger.TaskQueue? = null,
) {
    interface Result {
        fun success(result: Any?)

        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

        fun notImplemented()
    }

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        // The taskQueue passed to the constructor is ignored here, while the embedding hands it to
        // the messenger with the handler.
        messenger.setMessageHandler(name, handler?.let {
            BinaryMessenger.BinaryMessageHandler { message, reply ->
                try {
                    it.onMethodCall(codec.decodeMethodCall(message), object : kf.g_2 {
                        override fun success(result: Any?) = reply.reply(codec.encodeSuccessEnvelope(result))

                        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
                            reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails))

                        override fun notImplemented() = reply.reply(null)
                    })
                } catch (e: RuntimeException) {
                    // The details are null here, while the embedding sends the exception's stack
                    // trace as the details of this "error" envelope.
                    reply.reply(codec.encodeErrorEnvelope("error", e.message, null))
                }
            }
        })
    }

    fun b(handler: MethodCallHandler?) = setMethodCallHandler(handler)

    @JvmOverloads
    fun invokeMethod(method: String, arguments: Any?, callback: Result? = null) {
        messenger.send(name, codec.encodeMethodCall(MethodCall(method, arguments))) { reply ->
            if (callback == null) return@send
            if (reply == null) {
                callback.notImplemented()
            } else {
                try {
                    callback.success(codec.decodeEnvelope(reply))
                } catch (e: FlutterException) {
                    callback.error(e.code, e.message, e.details)
                }
            }
        }
    }
}
