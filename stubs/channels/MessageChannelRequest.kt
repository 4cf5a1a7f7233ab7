// Stands in for Flutter's BasicMessageChannel under its Pigeon name.
package channels

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class MessageChannelRequest(
    messenger: BinaryMessenger?,
    name: String,
    codec: MessageCodec<Any?>,
    taskQueue: BinaryMessenger.TaskQueue?,
    unused: Boolean,
) : BasicMessageChannel<Any?>(messenger, name, codec, taskQueue)
