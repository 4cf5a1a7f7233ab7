// Stand-in for the Flutter embedding's BasicMessageChannel.Reply under a renamed name.
package messaging

interface MessageReply {
    fun reply(reply: Any?)
}
