package channel

/** A result sent on a channel: the value that the receiving sink is given. */
class ChannelResult(@JvmField val value: Any?)
