// Stands in for Flutter's BasicMessageChannel under its Pigeon name: the same class as b0.k_2.
package channels

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class MessageChannelRequest(
    messenger: BinaryMessenger?,
    name: String,
    codec: MessageCodec<Any?>,
    taskQueue: BinaryMessenger.TaskQueue?,
    unused: Boolean,
) : b0.k_2(messenger, name, codec, taskQueue, unused)
