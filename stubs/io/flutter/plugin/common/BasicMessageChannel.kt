// Stand-in for the Flutter embedding's BasicMessageChannel: messages on a named channel, decoded
// and encoded with its MessageCodec. setMessageHandler sets the handler (null removes it); each
// handler gets the message and a Reply to answer through; send() sends a message and decodes the
// reply. Like the embedding's, it uses the messenger only when a handler is set or a message sent.
package io.flutter.plugin.common

open class BasicMessageChannel<T> @JvmOverloads constructor(
    private val messenger: BinaryMessenger?,
    private val name: String,
    private val codec: MessageCodec<T>,
    taskQueue: BinaryMessenger.TaskQueue? = null,
) {
    fun interface MessageHandler<T> {
        fun onMessage(message: T?, reply: Reply<T>)
    }

    fun interface Reply<T> {
        fun reply(reply: T?)
    }

    fun setMessageHandler(handler: MessageHandler<T>?) {
        // The taskQueue passed to the constructor is ignored here, while the embedding hands it to
        // the messenger along with the handler.
        messenger!!.setMessageHandler(name, handler?.let {
            BinaryMessenger.BinaryMessageHandler { message, binaryReply ->
                it.onMessage(codec.decodeMessage(message)) { reply -> binaryReply.reply(codec.encodeMessage(reply)) }
            }
        })
    }

    @JvmOverloads
    fun send(message: T?, callback: Reply<T>? = null) {
        messenger!!.send(name, codec.encodeMessage(message), callback?.let {
            BinaryMessenger.BinaryReply { bytes -> it.reply(codec.decodeMessage(bytes)) }
        })
    }
}
