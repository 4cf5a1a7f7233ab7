// Stand-in for the Flutter embedding's BasicMessageChannel under a renamed name: b0.k_2 with setHandler.
package app.channels

import b0.k_2
import com.razorpay.U_2
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class PigeonChannel(messenger: BinaryMessenger, name: String, codec: MessageCodec<Any?>, taskQueue: BinaryMessenger.TaskQueue?, unused: Boolean) :
    k_2(messenger, name, codec, taskQueue, unused) {
    fun setHandler(handler: ((Any?, U_2) -> Unit)?) = B0(handler)
}
