/*
 * Plays Dart's end of a messenger. call encodes its arguments with the host API's codec and blocks
 * for the reply, listen and cancel drive an event channel with the standard method codec, and
 * onTransaction answers the plugin's transaction callbacks. listen installs the event handler
 * before it sends its listen call, so no early event is missed; cancel sends cancel first and
 * drops the handler after.
 */
package firebase.database.example

import firebase.database.DatabaseHostApi
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * Dart's part, on Dart's end of the messenger: sends host calls as the Dart plugin does, listens
 * on event channels, and answers transaction requests.
 */
class DartSide(private val messenger: BinaryMessenger) {

  /** Sends one host call and waits for its reply: `[result]` or `[code, message, details]`. */
  fun call(name: String, vararg args: Any?): List<*> {
    val reply = CompletableFuture<List<*>>()
    val codec = DatabaseHostApi.codec
    // The callback completes the future on whatever thread the reply arrives.
    messenger.send(CHANNEL_PREFIX + name, codec.encodeMessage(args.toList())) {
      reply.complete(codec.decodeMessage(it) as List<*>)
    }
    // A host that never replies makes get throw TimeoutException after 10 seconds.
    return reply.get(10, TimeUnit.SECONDS)
  }

  /** Starts a query's event stream; each event, or error, goes to [onEvent]. */
  fun listen(channel: String, onEvent: (Any?) -> Unit) {
    messenger.setMessageHandler(channel) { message, _ ->
      onEvent(try {
        message?.let(StandardMethodCodec.INSTANCE::decodeEnvelope)
      } catch (e: FlutterException) {
        e
      })
    }
    messenger.send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall("listen", null)), null)
  }

  fun cancel(channel: String) {
    messenger.send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall("cancel", null)), null)
    messenger.setMessageHandler(channel, null)
  }

  /** Answers each transaction step with [update] of the current value; null aborts. */
  fun onTransaction(update: (Any?) -> Any?) {
    MethodChannel(messenger, "plugins.flutter.io/firebase_database").setMethodCallHandler { call, result ->
      val snapshot = (call.arguments as Map<*, *>)["snapshot"] as Map<*, *>
      val value = update(snapshot["value"])
      // A null update marks the step aborted; otherwise a counter at 2, for example, is answered
      // with 3.
      result.success(mapOf("aborted" to (value == null), "exception" to false, "value" to value))
    }
  }

  companion object {
    const val CHANNEL_PREFIX = "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi."
  }
}
