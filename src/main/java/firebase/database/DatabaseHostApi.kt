/*
 * Holds the codec shared by the database channels.
 */
package firebase.database

import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * The host side of the database's Pigeon API: each call's message is its argument list, the
 * request first (as [DatabaseRequest.toList]); each reply is `[result]` or
 * `[code, message, details]`. The calls are the extension functions in DatabaseHostCalls.kt.
 */
interface DatabaseHostApi {
  companion object {
    /**
     * The standard codec decodes each message into lists, maps, strings, numbers, Booleans and
     * null, which the calls then cast.
     */
    val codec: MessageCodec<Any?> = StandardMessageCodec.INSTANCE
  }
}
