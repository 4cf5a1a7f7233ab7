/*
 * Builds the error for a platform channel that got no reply.
 */
package errors

import pigeon.ApiError

/**
 * For example, channel "x" gives "Unable to establish connection on channel: 'x'.", and a null
 * name shows as 'null'.
 */
object ChannelErrors {
    /** The error given when no reply came back on [channelName]. */
    @JvmStatic
    fun createConnectionError(channelName: String?): ApiError =
        ApiError("", "channel-error", "Unable to establish connection on channel: '$channelName'.")
}
