package app.camerax.bridge

import messaging.MessageReply

/** Holds the reply a camerax host call answers through. */
class ReplyHolder(val reply: MessageReply)
