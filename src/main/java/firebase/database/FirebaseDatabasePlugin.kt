/*
 * Connects Flutter's Dart side to Firebase Realtime Database on Android. Attaching to the engine
 * registers the plugin with the Firebase core registry, stores the messenger and opens one message
 * channel per host API call. Each channel hands its message and reply to the matching
 * DatabaseHostApi method. Event channel listeners and the shared instances map live until
 * disposeListeners runs, which happens on detach and, on the executor, when Firebase core
 * reinitializes. buildDatabase turns a DatabaseRequest into a configured FirebaseDatabase by
 * resolving the URL and then applying logging, emulator and persistence settings in that order.
 */
package firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Logger
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FirebaseDatabasePlugin : FlutterFirebasePlugin, FlutterPlugin, DatabaseHostApi {
  /**
   * Assigned in onAttachedToEngine; because it is lateinit, reading it before that throws.
   */
  lateinit var methodChannel: MethodChannel
  lateinit var binaryMessenger: BinaryMessenger
  /**
   * Maps each event channel to its stream handler. disposeListeners cancels the non-null handlers
   * and detaches every channel.
   */
  val listeners: MutableMap<EventChannel, EventChannel.StreamHandler?> = HashMap()

  /**
   * Creates threads on demand and reuses idle ones. The Firebase core callbacks below complete
   * their tasks from these threads, not from the caller's thread.
   */
  val executor: ExecutorService = Executors.newCachedThreadPool()
  /**
   * Both pending maps accept any key object and iterate in insertion order.
   */
  val pendingTasks: MutableMap<Any, Task<*>?> = LinkedHashMap()
  val pendingRefs: MutableMap<Any, DatabaseReference?> = LinkedHashMap()

  /**
   * Cancels every listener and detaches each channel's handler, then empties both the listener map
   * and the companion instances map. The instances map is static, so disposing through one plugin
   * object clears it for all of them.
   */
  fun disposeListeners() {
    for (entry in listeners.entries) {
      val channel = entry.key
      val eventObserver = entry.value
      // Cancel is passed null arguments. A channel whose handler is null is still detached on the
      // next line.
      eventObserver?.onCancel(null)
      channel.setStreamHandler(null)
    }
    // The map is cleared only after the loop so that it is not modified while being iterated.
    listeners.clear()
    instances.clear()
  }

  /**
   * Runs disposal on the executor and returns immediately. The task completes with null on
   * success, or with whatever exception disposal threw.
   */
  override fun didReinitializeFirebaseCore(): Task<Void?> {
    val taskCompletionSource = TaskCompletionSource<Void?>()
    executor.execute {
      try {
        disposeListeners()
        taskCompletionSource.setResult(null)
      } catch (e: Exception) {
        taskCompletionSource.setException(e)
      }
    }
    return taskCompletionSource.task
  }

  /**
   * Always completes with an empty map, so this plugin reports no constants for any app. The
   * result is still set from an executor thread.
   */
  override fun getPluginConstantsForFirebaseApp(firebaseApp: FirebaseApp): Task<MutableMap<String?, Any?>?> {
    val taskCompletionSource = TaskCompletionSource<MutableMap<String?, Any?>?>()
    executor.execute { taskCompletionSource.setResult(HashMap()) }
    return taskCompletionSource.task
  }

  /**
   * Must run before anything reads methodChannel or binaryMessenger. The plugin registers with the
   * core registry under the same name used for the method channel.
   */
  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val messenger = binding.binaryMessenger
    FlutterFirebasePluginRegistry.registerPlugin("plugins.flutter.io/firebase_database", this)
    binaryMessenger = messenger
    methodChannel = MethodChannel(messenger, "plugins.flutter.io/firebase_database")
    // Register a message handler for every host API call coming from Dart.
    BasicMessageChannel(messenger, "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.goOnline",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> goOnline(message, reply) }
    // Like the goOnline channel above, each channel uses the host API codec and a null task queue,
    // so its handler runs on the platform thread. Each name must match exactly the one the Dart
    // side sends on.
    BasicMessageChannel(messenger, "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.goOffline",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> goOffline(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.setPersistenceEnabled",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> setPersistenceEnabled(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.setPersistenceCacheSizeBytes",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> setPersistenceCacheSizeBytes(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.setLoggingEnabled",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> setLoggingEnabled(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.useDatabaseEmulator",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> useDatabaseEmulator(message, reply) }
    BasicMessageChannel(messenger, "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.ref",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> ref(message, reply) }
    BasicMessageChannel(messenger, "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.refFromURL",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> refFromURL(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.purgeOutstandingWrites",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> purgeOutstandingWrites(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.databaseReferenceSet",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> databaseReferenceSet(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.databaseReferenceSetWithPriority",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> databaseReferenceSetWithPriority(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.databaseReferenceUpdate",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> databaseReferenceUpdate(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.databaseReferenceSetPriority",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> databaseReferenceSetPriority(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.databaseReferenceRunTransaction",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> databaseReferenceRunTransaction(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.databaseReferenceGetTransactionResult",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> databaseReferenceGetTransactionResult(message, reply) }
    BasicMessageChannel(messenger, "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.onDisconnectSet",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> onDisconnectSet(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.onDisconnectSetWithPriority",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> onDisconnectSetWithPriority(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.onDisconnectUpdate",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> onDisconnectUpdate(message, reply) }
    BasicMessageChannel(messenger,
      "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.onDisconnectCancel",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> onDisconnectCancel(message, reply) }
    BasicMessageChannel(messenger, "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.queryObserve",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> queryObserve(message, reply) }
    BasicMessageChannel(messenger, "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.queryKeepSynced",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> queryKeepSynced(message, reply) }
    BasicMessageChannel(messenger, "dev.flutter.pigeon.firebase_database_platform_interface.FirebaseDatabaseHostApi.queryGet",
      DatabaseHostApi.codec, null).setMessageHandler { message, reply -> queryGet(message, reply) }
  }

  /**
   * Needs a prior onAttachedToEngine, since methodChannel is lateinit. Clears the method call
   * handler, then disposes all listeners and the shared instances.
   */
  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    methodChannel.setMethodCallHandler(null)
    disposeListeners()
  }

  companion object {
    /**
     * Static and shared by every plugin object; disposeListeners empties it.
     */
    @JvmField
    val instances: MutableMap<Any, FirebaseDatabase> = HashMap()

    /**
     * Picks the URL by priority: first the request's databaseUrl, then the app's configured URL,
     * then one built from the project ID. Throws DatabaseException when none of these is
     * available. FirebaseApp.getInstance throws if no app is registered under appName.
     */
    @JvmStatic
    fun buildDatabase(databaseRequest: DatabaseRequest): FirebaseDatabase {
      val appName = databaseRequest.appName
      val settings = databaseRequest.settings
      val app = FirebaseApp.getInstance(appName)
      var instance: FirebaseDatabase
      val databaseURL = databaseRequest.databaseUrl
      if (databaseURL != null) {
        instance = FirebaseDatabase.getInstance(app, databaseURL)
      } else {
        // Without an explicit URL, use the configured one or derive the default from the project ID.
        var url = app.options.databaseUrl
        if (url == null) {
          if (app.options.projectId == null) {
            throw DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.")
          }
          url = "https://" + app.options.projectId + "-default-rtdb.firebaseio.com"
        }
        instance = FirebaseDatabase.getInstance(app, url)
      }
      // Settings apply in the order logging, emulator, persistence, cache size. A
      // DatabaseException at any step skips the remaining steps, and the instance is returned
      // configured only up to that point.
      try {
        val logLevel = settings.loggingEnabled
        if (logLevel != null) {
          // true maps to DEBUG and false to NONE; a null setting leaves the current level
          // untouched.
          val level = if (logLevel) Logger.Level.DEBUG else Logger.Level.NONE
          instance.setLogLevel(level)
        }

        val emulatorHost = settings.emulatorHost
        val rawPort = settings.emulatorPort
        // The emulator is configured only when both host and port are set; either one alone is
        // ignored.
        if (emulatorHost != null && rawPort != null) {
          // The port arrives as a number and is narrowed to Int for useEmulator, so 9000 stays
          // 9000.
          val emulatorPort = rawPort.toInt()
          instance.useEmulator(emulatorHost, emulatorPort)
        }

        val enabled = settings.persistenceEnabled
        if (enabled != null) {
          instance.setPersistenceEnabled(enabled)
        }

        // Converted to Long for the SDK; a null setting keeps the existing cache size.
        val cacheSize: Number? = settings.persistenceCacheSizeBytes
        if (cacheSize != null) {
          instance.setPersistenceCacheSizeBytes(cacheSize.toLong())
        }
      } catch (ignored: DatabaseException) {
      }
      return instance
    }
  }
}
