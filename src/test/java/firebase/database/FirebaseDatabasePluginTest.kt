/*
 * Drives the database plugin end to end. A Dart-side fake sends method calls over a paired
 * in-process messenger, and the tests check both the replies and the real FirebaseDatabase
 * instance those calls reach. Each test class instance registers its own FirebaseApp under a
 * random UUID, so database instances cached per app and URL never carry over between tests. A
 * reply is a list whose first element is the result or, on failure, the exception's simple class
 * name. Query calls carry a list of modifier maps, and observe calls return a channel name that
 * the fake then listens on.
 */
package firebase.database

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Logger
import firebase.database.example.DartSide
import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

// Robolectric for the main looper that play-services-tasks' whenAll and await use.
@RunWith(RobolectricTestRunner::class)
class FirebaseDatabasePluginTest {

  /**
   * A fresh name per instance means every test configures a database that has never been used.
   */
  private val appName = UUID.randomUUID().toString()
  private val url = "https://$appName.example"
  /**
   * The first messenger goes to the plugin as its host side, and the second is wrapped as the Dart
   * fake.
   */
  private val pair = DartMessenger.pair()
  private val binding = FlutterPlugin.FlutterPluginBinding(pair.first)
  /**
   * The plugin is attached while it is being constructed, so its channels exist before any test
   * method sends a call.
   */
  private val plugin = FirebaseDatabasePlugin().apply { onAttachedToEngine(binding) }
  private val dart = DartSide(pair.second)

  init {
    // Property initializers run before this block, so the app exists before any call. The project
    // ID is what buildDatabase derives the default URL from when a request carries no URL.
    FirebaseApp.initializeApp(FirebaseOptions("demo-$appName", null), appName)
  }

  @After
  fun detach() {
    plugin.onDetachedFromEngine(binding)
    // The plugin's executor is shut down so its worker threads do not outlive the test.
    plugin.executor.shutdown()
  }

  /**
   * Every call starts with this request header of app name, URL and settings. A test passes a null
   * url to make the plugin derive the URL itself.
   */
  private fun request(settings: DatabaseSettings = DatabaseSettings(), url: String? = this.url) =
    DatabaseRequest(appName, url, settings).toList()

  private fun call(name: String, vararg args: Any?) = dart.call(name, request(), *args)

  /**
   * This uses the same app and URL as the requests, so it returns the instance the plugin
   * configured.
   */
  private fun database() = FirebaseDatabase.getInstance(FirebaseApp.getInstance(appName), url)

  /** Tasks.await refuses the main thread, which the test runs on. */
  private fun <T> await(task: Task<T>): T {
    // Polls at most 500 times at 10 ms, about five seconds, and then reads the result whether or
    // not the task has finished.
    repeat(500) { if (!task.isComplete) Thread.sleep(10) }
    return task.result
  }

  /**
   * The reply's first element is a snapshot map with keys such as value, childKeys and priority.
   */
  private fun get(path: String, vararg modifiers: Map<String, Any?>) = call("queryGet", path, modifiers.toList())[0] as Map<*, *>

  @Test
  fun buildDatabaseFindsItsUrlAndAppliesSettingsInOrder() {
    // With a null URL, the URL comes from the project ID demo-<name> as the default-rtdb host.
    // Setting loggingEnabled to true maps to the DEBUG log level.
    val derived = FirebaseDatabasePlugin.buildDatabase(DatabaseRequest(appName, null, DatabaseSettings(loggingEnabled = true)))
    assertEquals("https://demo-$appName-default-rtdb.firebaseio.com", derived.url)
    assertEquals(Logger.Level.DEBUG, derived.logLevel)

    // With no project ID and a configured database URL, the configured URL is used as it is.
    FirebaseApp.initializeApp(FirebaseOptions(null, "https://configured.example"), "$appName-configured")
    assertEquals("https://configured.example", FirebaseDatabasePlugin.buildDatabase(DatabaseRequest("$appName-configured", null, DatabaseSettings())).url)

    FirebaseApp.initializeApp(FirebaseOptions(null, null), "$appName-bare")
    // With neither a project ID nor a database URL there is no URL to use, so building fails with
    // DatabaseException.
    assertThrows(DatabaseException::class.java) { FirebaseDatabasePlugin.buildDatabase(DatabaseRequest("$appName-bare", null, DatabaseSettings())) }

    // The positional order is persistenceEnabled, cache size, loggingEnabled, emulator host and
    // port. That is why logging false reads back as NONE and the emulator reads back as
    // localhost:9000.
    val settings = DatabaseSettings(true, 2_000_000L, false, "localhost", 9000L)
    val db = FirebaseDatabasePlugin.buildDatabase(DatabaseRequest(appName, url, settings))
    assertEquals(listOf(Logger.Level.NONE, "localhost:9000", true, 2_000_000L), listOf(db.logLevel, db.emulator, db.persistenceEnabled, db.persistenceCacheSizeBytes))

    // In use, the first setting throws DatabaseException and the rest are skipped.
    db.getReference("x")
    // This call gets the same cached instance, which is now in use. It must not throw, and the
    // earlier values of true and 2,000,000 remain.
    FirebaseDatabasePlugin.buildDatabase(DatabaseRequest(appName, url, DatabaseSettings(persistenceEnabled = false, persistenceCacheSizeBytes = 5L)))
    assertEquals(true to 2_000_000L, db.persistenceEnabled to db.persistenceCacheSizeBytes)
  }

  @Test
  fun settingCallsReachTheDatabaseUntilItIsUsed() {
    // While the database is still unused, each setter replies with a single null.
    assertEquals(listOf(null), call("setLoggingEnabled", true))
    assertEquals(listOf(null), call("useDatabaseEmulator", "localhost", 9000))
    assertEquals(listOf(null), call("setPersistenceEnabled", true))
    assertEquals(listOf(null), call("setPersistenceCacheSizeBytes", 1_048_576L))
    val db = database()
    assertEquals(listOf(Logger.Level.DEBUG, "localhost:9000", true, 1_048_576L), listOf(db.logLevel, db.emulator, db.persistenceEnabled, db.persistenceCacheSizeBytes))

    assertEquals(listOf("/a/b"), call("ref", "a/b"))
    // A null path gives the root reference, and a relative path comes back with a leading slash.
    assertEquals(listOf("/"), call("ref", null))
    assertEquals(listOf("/c/d"), call("refFromURL", "$url/c/d"))
    // A URL on another host is rejected, and the reply carries the exception name instead of a
    // path.
    assertEquals("DatabaseException", call("refFromURL", "https://elsewhere.example/c")[0])
    // The ref calls above put the database in use, so changing persistence now fails.
    assertEquals("DatabaseException", call("setPersistenceEnabled", false)[0])
    assertEquals(listOf(null), call("purgeOutstandingWrites"))
  }

  @Test
  fun writesAreReadBackInQueryOrder() {
    call("databaseReferenceSet", "users/ada", mapOf("name" to "Ada", "age" to 36))
    call("databaseReferenceSetWithPriority", "users/alan", mapOf("name" to "Alan", "age" to 41), 1)
    // A multi-path update creates grace and changes ada's age from 36 to 37 in a single call.
    call("databaseReferenceUpdate", "users", mapOf("grace/name" to "Grace", "grace/age" to 45, "ada/age" to 37))
    call("databaseReferenceSetPriority", "users/ada", 2)

    // Integers are read back as Long, so 37 comes back as 37L.
    assertEquals(mapOf("name" to "Ada", "age" to 37L), get("users/ada")["value"])
    assertEquals(listOf("ada", "alan", "grace"), get("users")["childKeys"])
    // Grace has no priority, alan has 1 and ada has 2. Children without a priority sort first.
    assertEquals(listOf("grace", "alan", "ada"), get("users", mapOf("name" to "orderByPriority"))["childKeys"])
    val byAge = mapOf("name" to "orderByChild", "path" to "age")
    // The ages are ada 37, alan 41 and grace 45, so the last two by age are alan and grace.
    assertEquals(listOf("alan", "grace"), get("users", byAge, mapOf("name" to "limitToLast", "limit" to 2))["childKeys"])
    assertEquals(listOf("ada", "alan"), get("users", byAge, mapOf("name" to "endAt", "value" to 41))["childKeys"])
    assertEquals(listOf("alan"), get("users", byAge, mapOf("name" to "equalTo", "value" to 41))["childKeys"])
    // Without an orderBy modifier, startAt compares keys, so "alan" keeps alan and grace.
    assertEquals(listOf("alan", "grace"), get("users", mapOf("name" to "startAt", "value" to "alan"))["childKeys"])

    // Setting a null value removes the child.
    call("databaseReferenceSet", "users/alan", null)
    assertEquals(listOf("ada", "grace"), get("users")["childKeys"])
    assertEquals(listOf(null), call("queryKeepSynced", "users", listOf(byAge), true))
  }

  @Test
  fun transactionsAskDartAndKeepTheirResult() {
    // The Dart handler gets the current value, null at first, and returns the new one. Transaction
    // 7 therefore goes from null to 10, and transaction 8 from 10 to 20.
    dart.onTransaction { (it as Number? ?: 0).toLong() + 10 }
    assertEquals(listOf(null), call("databaseReferenceRunTransaction", "counter", 7, true))
    assertEquals(listOf(null), call("databaseReferenceRunTransaction", "counter", 8, true))
    // Each transaction's result is fetched by the number it was started with.
    val result = call("databaseReferenceGetTransactionResult", 8)[0] as Map<*, *>
    assertEquals(true, result["committed"])
    assertEquals(20L, (result["snapshot"] as Map<*, *>)["value"])

    // A null from Dart aborts the transaction, so it is not committed and the counter stays at 20.
    dart.onTransaction { null }
    call("databaseReferenceRunTransaction", "counter", 9, true)
    assertEquals(false, (call("databaseReferenceGetTransactionResult", 9)[0] as Map<*, *>)["committed"])
    assertEquals(20L, get("counter")["value"])
    // A result is given out only once. Asking again for key 9 finds nothing and returns "unknown".
    assertEquals("unknown", call("databaseReferenceGetTransactionResult", 9)[0])
  }

  @Test
  fun onDisconnectWritesLandWhenGoingOffline() {
    call("onDisconnectSet", "status/ada", "offline")
    call("onDisconnectSetWithPriority", "status/alan", "offline", 3)
    call("onDisconnectUpdate", "status", mapOf("grace" to "away"))
    call("onDisconnectSet", "cancelled/ada", "gone")
    // Cancelling on the parent path also drops the queued write to its child cancelled/ada.
    call("onDisconnectCancel", "cancelled")
    // Queued onDisconnect writes stay invisible while the database is online.
    assertNull(get("status")["value"])

    // Going offline applies the queued writes, which the following reads then see.
    assertEquals(listOf(null), call("goOffline"))
    assertFalse(database().online)
    assertEquals(mapOf("ada" to "offline", "alan" to "offline", "grace" to "away"), get("status")["value"])
    assertEquals(3L, get("status/alan")["priority"])
    assertNull(get("cancelled")["value"])
    assertEquals(listOf(null), call("goOnline"))
    assertTrue(database().online)
  }

  @Test
  fun observedQueriesStreamUntilCancelledOrDisposed() {
    val events = mutableListOf<Any?>()
    // The reply is the name of the event channel. The arguments are the path, the modifier list
    // and the event type.
    val value = call("queryObserve", "scores", listOf(mapOf("name" to "orderByValue")), "value")[0] as String
    val changed = call("queryObserve", "scores", emptyList<Any>(), "childChanged")[0] as String
    dart.listen(value) { events += ((it as Map<*, *>)["snapshot"] as Map<*, *>)["childKeys"] }
    dart.listen(changed) { events += (it as Map<*, *>)["snapshot"].let { s -> (s as Map<*, *>)["key"] } }

    call("databaseReferenceSet", "scores", mapOf("a" to 3, "b" to 1))
    call("databaseReferenceSet", "scores/a", 0)
    dart.cancel(value)
    call("databaseReferenceSet", "scores/b", 5)
    // The value listener first sees the empty initial state, then b,a ordered by value (1 before
    // 3), then a,b once a is 0. After the cancel only the childChanged listener reports b.
    assertEquals(listOf(listOf<String>(), listOf("b", "a"), listOf("a", "b"), "a", "b"), events)

    // Reinitializing core makes the plugin drop every listener, so the write below adds no event.
    await(FlutterFirebasePluginRegistry.didReinitializeFirebaseCore())
    assertTrue(plugin.listeners.isEmpty())
    call("databaseReferenceSet", "scores/b", 6)
    assertEquals(5, events.size)
    // The plugin exposes no constants for the app, only an empty map.
    assertEquals(emptyMap<String, Any>(), await(plugin.getPluginConstantsForFirebaseApp(FirebaseApp.getInstance(appName))))
  }

  @Test
  fun aChildWhoseOrderValueMovesItIsTheOneMoved() {
    val events = mutableListOf<Any?>()
    val byPrice = listOf(mapOf("name" to "orderByChild", "path" to "price"))
    for (type in listOf("childMoved", "childChanged")) {
      dart.listen(call("queryObserve", "catalog", byPrice, type)[0] as String) {
        val event = it as Map<*, *>
        events.add(listOf(event["eventType"], (event["snapshot"] as Map<*, *>)["key"], event["previousChildKey"]))
      }
    }
    // By price the order is b(1), a(2), c(3), d(5).
    call("databaseReferenceSet", "catalog", mapOf("a" to mapOf("price" to 2), "b" to mapOf("price" to 1), "c" to mapOf("price" to 3), "d" to mapOf("price" to 5)))
    call("databaseReferenceSet", "catalog/b/price", 4)
    // With b's price at 4 the order becomes a, c, b, d. Both events therefore name c as b's
    // previous sibling, and the move is reported before the change.
    assertEquals(listOf(listOf("childMoved", "b", "c"), listOf("childChanged", "b", "c")), events)
  }

  @Test
  fun badArgumentsComeBackAsErrors() {
    // A path that is not a String fails the cast inside the plugin, and only the exception name
    // comes back.
    assertEquals("ClassCastException", call("databaseReferenceSet", 42, "value")[0])
    assertEquals("IllegalArgumentException", call("queryGet", "x", listOf(mapOf("name" to "orderBySize")))[0])
    val error = FlutterDatabaseException("denied", "No", linkedMapOf<String, Any>("a" to 1))
    // details holds the given map with the code and message added to it.
    assertEquals(mapOf("a" to 1, "code" to "denied", "message" to "No"), error.details)
  }
}
