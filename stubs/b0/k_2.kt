// Stand-in for the R8-renamed Flutter BasicMessageChannel: messages on a named channel, decoded
// and encoded with its MessageCodec. B0 sets the handler (null removes it); each handler gets the
// message and a com.razorpay.U_2 to answer through; send() sends a message and decodes the reply.
package b0

import com.razorpay.U_2
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

open class k_2(
    private val messenger: BinaryMessenger?,
    private val name: String,
    private val codec: MessageCodec<Any?>,
    taskQueue: BinaryMessenger.TaskQueue?,
    unused: Boolean,
) {
    fun B0(handler: ((message: Any?, reply: U_2) -> Unit)?) {
        messenger!!.setMessageHandler(name, handler?.let {
            BinaryMessenger.BinaryMessageHandler { message, binaryReply ->
                it(codec.decodeMessage(message), object : U_2() {
                    override fun p(reply: Any?) = binaryReply.reply(codec.encodeMessage(reply))
                })
            }
        })
    }

    fun send(message: Any?, reply: ((Any?) -> Unit)?) {
        messenger!!.send(name, codec.encodeMessage(message), reply?.let {
            BinaryMessenger.BinaryReply { bytes -> it(codec.decodeMessage(bytes)) }
        })
    }
}
