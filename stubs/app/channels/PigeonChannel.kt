// Stand-in for the Flutter embedding's BasicMessageChannel under a renamed name: setHandler's
// handler answers through a com.razorpay.U_2.
package app.channels

import com.razorpay.U_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class PigeonChannel(messenger: BinaryMessenger, name: String, codec: MessageCodec<Any?>, taskQueue: BinaryMessenger.TaskQueue?, unused: Boolean) :
    BasicMessageChannel<Any?>(messenger, name, codec, taskQueue) {
    fun setHandler(handler: ((Any?, U_2) -> Unit)?) = setMessageHandler(handler?.let {
        MessageHandler { message, channelReply ->
            it(message, object : U_2() {
                override fun p(reply: Any?) = channelReply.reply(reply)
            })
        }
    })
}
