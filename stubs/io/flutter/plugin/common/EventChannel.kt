// Stand-in for the Flutter embedding's EventChannel: Dart's "listen" and "cancel" method calls
// start and stop a stream, whose events go back to Dart on the same channel as success or error
// envelopes; an empty message ends the stream.
package io.flutter.plugin.common

class EventChannel @JvmOverloads constructor(
    private val messenger: BinaryMessenger,
    private val name: String,
    private val codec: MethodCodec = StandardMethodCodec.INSTANCE,
) {
    interface EventSink {
        fun success(event: Any?)

        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

        fun endOfStream()
    }

    interface StreamHandler {
        fun onListen(arguments: Any?, events: EventSink)

        fun onCancel(arguments: Any?)
    }

    fun setStreamHandler(handler: StreamHandler?) {
        messenger.setMessageHandler(name, handler?.let {
            BinaryMessenger.BinaryMessageHandler { message, reply ->
                val call = codec.decodeMethodCall(message)
                when (call.method) {
                    "listen" -> {
                        // A second listen does not cancel the first stream here, and the sink goes
                        // on sending after endOfStream; the embedding's sink drops events once the
                        // stream has ended or been replaced.
                        it.onListen(call.arguments, object : EventSink {
                            override fun success(event: Any?) = messenger.send(name, codec.encodeSuccessEnvelope(event), null)

                            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
                                messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails), null)

                            override fun endOfStream() = messenger.send(name, null, null)
                        })
                        reply.reply(codec.encodeSuccessEnvelope(null))
                    }
                    "cancel" -> {
                        // Cancel answers success here even when no stream is active, while the
                        // embedding replies with an error envelope.
                        it.onCancel(call.arguments)
                        reply.reply(codec.encodeSuccessEnvelope(null))
                    }
                    else -> reply.reply(null)
                }
            }
        })
    }
}
