/*
 * Runs the database plugin in one process: it initializes a default app, pairs two messengers,
 * attaches the plugin to one and drives it from the other through DartSide, printing each reply.
 * Observing, writes, cancelling, a transaction and a write at a number path happen in that order,
 * and only then is the plugin detached and its executor shut down.
 */
package firebase.database.example

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import firebase.database.DatabaseRequest
import firebase.database.DatabaseSettings
import firebase.database.FirebaseDatabasePlugin
import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.embedding.engine.plugins.FlutterPlugin

/**
 * Does the Flutter engine's part (attach the plugin to a messenger) and Dart's (send host calls),
 * printing each reply.
 */
fun main() {
  FirebaseApp.initializeApp(FirebaseOptions("demo-project", null), "[DEFAULT]")
  val (host, dart) = DartMessenger.pair()
  val binding = FlutterPlugin.FlutterPluginBinding(host)
  val plugin = FirebaseDatabasePlugin()
  plugin.onAttachedToEngine(binding)
  val dartSide = DartSide(dart)
  val app = DatabaseRequest("[DEFAULT]", null, DatabaseSettings(loggingEnabled = true)).toList()
  // Each call sends the same serialized request first, so all calls target one database with
  // logging on.
  fun show(call: String, vararg args: Any?) = println("$call -> ${dartSide.call(call, app, *args)}")

  show("ref", "users")
  // The reply's first element is the channel name that listen then subscribes to.
  val channel = dartSide.call("queryObserve", app, "users", listOf(mapOf("name" to "orderByChild", "path" to "age")), "childAdded")[0] as String
  dartSide.listen(channel) { println("  event: $it") }
  show("databaseReferenceSet", "users/ada", mapOf("name" to "Ada", "age" to 36))
  show("databaseReferenceSet", "users/alan", mapOf("name" to "Alan", "age" to 41))
  show("databaseReferenceUpdate", "users/ada", mapOf("age" to 37, "city" to "London"))
  show("queryGet", "users/ada", emptyList<Any>())
  dartSide.cancel(channel)
  show("databaseReferenceSet", "users/grace", mapOf("name" to "Grace", "age" to 45))
  show("queryGet", "users", listOf(mapOf("name" to "orderByChild", "path" to "age"), mapOf("name" to "limitToLast", "limit" to 2)))

  // Each step adds one, treating a missing value as 0, so an empty counter becomes 1.
  dartSide.onTransaction { (it as Number? ?: 0).toLong() + 1 }
  show("databaseReferenceRunTransaction", "counters/visits", 1, true)
  show("databaseReferenceGetTransactionResult", 1)
  show("databaseReferenceSet", 42, "a value at a number path")

  plugin.onDetachedFromEngine(binding)
  plugin.executor.shutdown()
}
