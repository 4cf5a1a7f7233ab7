// Stand-in for the Flutter embedding's BinaryMessenger: sends encoded messages on named channels
// and routes the ones that arrive to the handler set for that channel.
package io.flutter.plugin.common

import java.nio.ByteBuffer

interface BinaryMessenger {
    /** Chooses where a channel's messages are handled; this stand-in handles them in place. */
    interface TaskQueue

    fun interface BinaryReply {
        fun reply(reply: ByteBuffer?)
    }

    fun interface BinaryMessageHandler {
        fun onMessage(message: ByteBuffer?, reply: BinaryReply)
    }

    /**
     * Unlike the embedding's interface, this has no two-argument send and no
     * makeBackgroundTaskQueue.
     */
    fun send(channel: String, message: ByteBuffer?, callback: BinaryReply?)

    fun setMessageHandler(channel: String, handler: BinaryMessageHandler?)
}
