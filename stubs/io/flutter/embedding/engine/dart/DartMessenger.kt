// Stand-in for the Flutter engine's messenger: one end of a connection between the host and
// Dart. What one end sends goes to the handler that the other end set for that channel; a channel
// without a handler answers null, as the engine does.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

class DartMessenger private constructor() : BinaryMessenger {
    private val handlers = ConcurrentHashMap<String, BinaryMessenger.BinaryMessageHandler>()
    private lateinit var other: DartMessenger

    override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
        val reply = callback ?: BinaryMessenger.BinaryReply {}
        // The other end's handler runs at once on the sending thread, whereas the engine
        // dispatches incoming messages on the platform thread or the channel's task queue.
        other.handlers[channel]?.onMessage(message, reply) ?: reply.reply(null)
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    companion object {
        /** Two connected ends: the host's and Dart's. */
        fun pair(): Pair<DartMessenger, DartMessenger> {
            val host = DartMessenger()
            val dart = DartMessenger()
            host.other = dart
            dart.other = host
            return host to dart
        }
    }
}
