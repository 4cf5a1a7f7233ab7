// Stands in for an R8-merged Pigeon reply lambda; kind 27 turns the reply list into a Result for the callback.
package handlers

import io.flutter.plugin.common.BasicMessageChannel

class TaggedReply(val callback: (Any?) -> Unit, val kind: Int) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
        val result = when {
            reply !is List<*> -> Result.failure<Unit>(IllegalStateException("Unable to establish connection on channel."))
            reply.size > 1 -> Result.failure(io.flutter.plugin.common.FlutterException(reply[0] as String, reply[1] as String?, reply[2]))
            else -> Result.success(Unit)
        }
        callback(result)
    }
}
