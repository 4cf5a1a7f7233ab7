/*
 * Serves each database channel call. Every call takes the message list, resolves the
 * FirebaseDatabase for element 0 through database(), which builds one instance per app name and
 * URL, and then runs its action. serve replies at once with [value] or an error list; serveTask
 * replies once a Task ends, on the plugin's executor. A transaction registers its outcome under a
 * key in pendingTasks for a later databaseReferenceGetTransactionResult, and each attempt blocks
 * on askDart for the new value. queryObserve opens one event channel per call and keeps its
 * handler in listeners.
 */
package firebase.database

import com.google.android.gms.tasks.Task
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Logger
import com.google.firebase.database.MutableData
import com.google.firebase.database.Query
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import app.proxy.ErrorMapper
import io.flutter.plugin.common.BasicMessageChannel.Reply
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import java.util.UUID
import java.util.concurrent.CompletableFuture

// The 22 DatabaseHostApi calls. Each message is [request, arguments...]; the arguments of each
// call are listed beside it.

/** [] */
fun FirebaseDatabasePlugin.goOnline(message: Any?, reply: Reply<Any?>) = serve(message, reply) { _, db -> db.goOnline() }

/** [] */
fun FirebaseDatabasePlugin.goOffline(message: Any?, reply: Reply<Any?>) = serve(message, reply) { _, db -> db.goOffline() }

/** [enabled] */
fun FirebaseDatabasePlugin.setPersistenceEnabled(message: Any?, reply: Reply<Any?>) =
  serve(message, reply) { args, db -> db.setPersistenceEnabled(args[1] as Boolean) }

/** [bytes] */
fun FirebaseDatabasePlugin.setPersistenceCacheSizeBytes(message: Any?, reply: Reply<Any?>) =
  serve(message, reply) { args, db -> db.setPersistenceCacheSizeBytes((args[1] as Number).toLong()) }

/** [enabled] */
fun FirebaseDatabasePlugin.setLoggingEnabled(message: Any?, reply: Reply<Any?>) =
  serve(message, reply) { args, db -> db.setLogLevel(if (args[1] as Boolean) Logger.Level.DEBUG else Logger.Level.NONE) }

/** [host, port] */
fun FirebaseDatabasePlugin.useDatabaseEmulator(message: Any?, reply: Reply<Any?>) =
  serve(message, reply) { args, db -> db.useEmulator(args[1] as String, (args[2] as Number).toInt()) }

/** [path or null]: replies the reference's path. */
fun FirebaseDatabasePlugin.ref(message: Any?, reply: Reply<Any?>) =
  serve(message, reply) { args, db -> ((args[1] as String?)?.let(db::getReference) ?: db.getReference()).path }

/** [url]: replies the reference's path. */
fun FirebaseDatabasePlugin.refFromURL(message: Any?, reply: Reply<Any?>) =
  serve(message, reply) { args, db -> db.getReferenceFromUrl(args[1] as String).path }

/** [] */
fun FirebaseDatabasePlugin.purgeOutstandingWrites(message: Any?, reply: Reply<Any?>) =
  serve(message, reply) { _, db -> db.purgeOutstandingWrites() }

/** [path, value] */
fun FirebaseDatabasePlugin.databaseReferenceSet(message: Any?, reply: Reply<Any?>) =
  serveTask(message, reply) { args, db -> db.getReference(args[1] as String).setValue(args[2]) }

/** [path, value, priority] */
fun FirebaseDatabasePlugin.databaseReferenceSetWithPriority(message: Any?, reply: Reply<Any?>) =
  serveTask(message, reply) { args, db -> db.getReference(args[1] as String).setValue(args[2], args[3]) }

/** [path, {key or path below it: value}] */
fun FirebaseDatabasePlugin.databaseReferenceUpdate(message: Any?, reply: Reply<Any?>) =
  serveTask(message, reply) { args, db -> db.getReference(args[1] as String).updateChildren(stringMap(args[2])) }

/** [path, priority] */
fun FirebaseDatabasePlugin.databaseReferenceSetPriority(message: Any?, reply: Reply<Any?>) =
  serveTask(message, reply) { args, db -> db.getReference(args[1] as String).setPriority(args[2]) }

/**
 * [path, transactionKey, applyLocally]: Dart computes each new value, asked through the method
 * channel's "FirebaseDatabase#callTransactionHandler" with {transactionKey, snapshot} and
 * answering {aborted, exception, value}. The outcome waits for databaseReferenceGetTransactionResult.
 */
fun FirebaseDatabasePlugin.databaseReferenceRunTransaction(message: Any?, reply: Reply<Any?>) = serveTask(message, reply) { args, db ->
  val transactionKey = (args[2] as Number).toInt()
  // onComplete settles this task later; it is what databaseReferenceGetTransactionResult hands
  // out.
  val outcome = TaskCompletionSource<Any?>()
  // The task is registered before the transaction starts, so a lookup by this key finds it even
  // before the transaction completes. pendingTasks is locked on every access, here and in the
  // lookup.
  synchronized(pendingTasks) { pendingTasks[transactionKey] = outcome.task }
  // The last argument, applyLocally, comes from the message; the handler may run more than once as
  // the database retries with fresher data.
  db.getReference(args[1] as String).runTransaction(object : Transaction.Handler {
    override fun doTransaction(currentData: MutableData): Transaction.Result {
      // Blocks this thread until Dart answers through the method channel.
      val answer = askDart(transactionKey, currentData)
      // Either flag ends the attempt with an abort, and onComplete then reports committed as
      // false.
      if (answer["aborted"] == true || answer["exception"] == true) return Transaction.abort()
      // Dart's value replaces the node; for example, a current value of 4 and an answer of 5
      // commits 5.
      currentData.value = answer["value"]
      return Transaction.success(currentData)
    }

    override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
      if (error != null) {
        // A database error becomes code "unknown" with empty details, which wrapError turns into
        // [code, message, details].
        outcome.setException(FlutterDatabaseException("unknown", error.message, LinkedHashMap()))
      } else {
        // A missing snapshot is sent as null under "snapshot".
        outcome.setResult(mapOf("committed" to committed, "snapshot" to currentData?.let(::snapshotMap)))
      }
    }
  }, args[3] as Boolean)
  // serveTask waits on this task but keeps its default result mapping, so this call replies
  // [null]; the committed flag and snapshot come only through the lookup call.
  outcome.task
}

/** [transactionKey]: replies {committed, snapshot}. */
fun FirebaseDatabasePlugin.databaseReferenceGetTransactionResult(message: Any?, reply: Reply<Any?>) = serveTask(message, reply, { it }) { args, _ ->
  val transactionKey = (args[1] as Number).toInt()
  // remove hands the task out once, so a second lookup of the same key, or an unknown key, throws,
  // and serveTask replies with the error. The `{ it }` mapping passes the outcome map through as
  // the reply.
  synchronized(pendingTasks) { pendingTasks.remove(transactionKey) }
    ?: throw FlutterDatabaseException("unknown", "No transaction with key $transactionKey", LinkedHashMap())
}

/** [path, value] */
fun FirebaseDatabasePlugin.onDisconnectSet(message: Any?, reply: Reply<Any?>) =
  serveTask(message, reply) { args, db -> db.getReference(args[1] as String).onDisconnect().setValue(args[2]) }

/** [path, value, priority] */
fun FirebaseDatabasePlugin.onDisconnectSetWithPriority(message: Any?, reply: Reply<Any?>) =
  serveTask(message, reply) { args, db -> db.getReference(args[1] as String).onDisconnect().setValue(args[2], args[3]) }

/** [path, {key: value}] */
fun FirebaseDatabasePlugin.onDisconnectUpdate(message: Any?, reply: Reply<Any?>) =
  serveTask(message, reply) { args, db -> db.getReference(args[1] as String).onDisconnect().updateChildren(stringMap(args[2])) }

/** [path] */
fun FirebaseDatabasePlugin.onDisconnectCancel(message: Any?, reply: Reply<Any?>) =
  serveTask(message, reply) { args, db -> db.getReference(args[1] as String).onDisconnect().cancel() }

/**
 * [path, modifiers, eventType]: replies the name of a new event channel. Once Dart listens on it,
 * each event of that type is sent as {eventType, snapshot, previousChildKey}, until Dart cancels.
 */
fun FirebaseDatabasePlugin.queryObserve(message: Any?, reply: Reply<Any?>) = serve(message, reply) { args, db ->
  val query = query(db, args[1] as String, args[2])
  // "value" selects a value listener; any other type goes to the child listener.
  val eventType = args[3] as String
  // The random part makes each observe call's channel unique, so two observers of the same query
  // get separate streams.
  val name = "plugins.flutter.io/firebase_database/query/" + UUID.randomUUID()
  val channel = EventChannel(binaryMessenger, name)
  val handler = object : EventChannel.StreamHandler {
    // Keeps the object that add*EventListener returned, so onCancel removes exactly that listener.
    var listener: Any? = null

    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
      // previousChildKey is null for value and childRemoved events.
      fun send(snapshot: DataSnapshot, previousChildKey: String?) =
        events.success(mapOf("eventType" to eventType, "snapshot" to snapshotMap(snapshot), "previousChildKey" to previousChildKey))
      // Nothing is attached until Dart listens, so no event is sent before then.
      listener = if (eventType == "value") {
        query.addValueEventListener(object : ValueEventListener {
          override fun onDataChange(snapshot: DataSnapshot) = send(snapshot, null)

          // A cancelled query reaches Dart as an error event with code "unknown".
          override fun onCancelled(error: DatabaseError) = events.error("unknown", error.message, null)
        })
      } else {
        // The listener receives all four kinds of child events, and each callback passes on only
        // the kind that matches eventType. For "childChanged", adds, removals and moves are
        // dropped, and a type matching none of the five names sends nothing.
        query.addChildEventListener(object : ChildEventListener {
          override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            if (eventType == "childAdded") send(snapshot, previousChildName)
          }

          override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            if (eventType == "childChanged") send(snapshot, previousChildName)
          }

          override fun onChildRemoved(snapshot: DataSnapshot) {
            if (eventType == "childRemoved") send(snapshot, null)
          }

          override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            if (eventType == "childMoved") send(snapshot, previousChildName)
          }

          override fun onCancelled(error: DatabaseError) = events.error("unknown", error.message, null)
        })
      }
    }

    // Removing and clearing the listener lets a later onListen attach afresh; a repeated cancel
    // does nothing.
    override fun onCancel(arguments: Any?) {
      listener?.let(query::removeEventListener)
      listener = null
    }
  }
  channel.setStreamHandler(handler)
  // The handler is kept under its channel, behind the same kind of lock as pendingTasks.
  synchronized(listeners) { listeners[channel] = handler }
  // The reply is the channel name, which Dart uses to open the stream.
  name
}

/** [path, modifiers, keepSynced] */
fun FirebaseDatabasePlugin.queryKeepSynced(message: Any?, reply: Reply<Any?>) =
  serve(message, reply) { args, db -> query(db, args[1] as String, args[2]).keepSynced(args[3] as Boolean) }

/** [path, modifiers]: replies the snapshot. */
fun FirebaseDatabasePlugin.queryGet(message: Any?, reply: Reply<Any?>) =
  serveTask(message, reply, { snapshotMap(it as DataSnapshot) }) { args, db -> query(db, args[1] as String, args[2]).get() }

/** The database for a request, built and set up once per app and URL. */
private fun database(request: Any?): FirebaseDatabase {
  // Every message starts with the request, which fromList decodes into the app name and database
  // URL.
  val databaseRequest = DatabaseRequest.fromList(request as List<Any?>)
  // The lookup and the build share one lock, so a key is built only once; a later call with the
  // same app name and URL gets the first instance, with its settings.
  return synchronized(FirebaseDatabasePlugin.instances) {
    FirebaseDatabasePlugin.instances.getOrPut(databaseRequest.appName to databaseRequest.databaseUrl) {
      FirebaseDatabasePlugin.buildDatabase(databaseRequest)
    }
  }
}

/** Replies [result] of a call that finishes at once, or its error. */
private fun serve(message: Any?, reply: Reply<Any?>, call: (List<Any?>, FirebaseDatabase) -> Any?) {
  // Any exception, including a failed cast of the message or an argument, becomes an error reply,
  // so exactly one reply is sent.
  val result = try {
    val args = message as List<Any?>
    // A Unit result is replied as [null]; a value is wrapped, for example ref replies [path].
    listOf(call(args, database(args[0])).takeUnless { it == Unit })
  } catch (e: Exception) {
    wrapError(e)
  }
  reply.reply(result)
}

/** Replies [result] once the call's task ends (null for a task with no result), or its error. */
private fun FirebaseDatabasePlugin.serveTask(
  message: Any?,
  reply: Reply<Any?>,
  result: (Any?) -> Any? = { null },
  call: (List<Any?>, FirebaseDatabase) -> Task<*>,
) {
  // An exception thrown while starting the task is replied at once, and no listener is attached.
  val task = try {
    val args = message as List<Any?>
    call(args, database(args[0]))
  } catch (e: Exception) {
    return reply.reply(wrapError(e))
  }
  task.addOnCompleteListener(executor) {
    // On success the reply is [result(task result)]; on failure, the task's exception goes through
    // wrapError.
    reply.reply(if (it.isSuccessful) listOf(result(it.result)) else wrapError(it.exception!!))
  }
}

/**
 * FlutterDatabaseException keeps its own code, message and details; any other exception goes
 * through ErrorMapper.mapError.
 */
private fun wrapError(e: Exception): List<Any?> =
  if (e is FlutterDatabaseException) listOf(e.code, e.message, e.details) else ErrorMapper.mapError(e)

/**
 * Sends {transactionKey, snapshot: {key, value}} to Dart and waits for its map.
 */
private fun FirebaseDatabasePlugin.askDart(transactionKey: Int, data: MutableData): Map<*, *> {
  val answer = CompletableFuture<Any?>()
  val arguments = mapOf("transactionKey" to transactionKey, "snapshot" to mapOf("key" to data.key, "value" to data.value))
  // Each of the three reply paths completes the future: success with Dart's result, error or
  // notImplemented with an exception.
  methodChannel.invokeMethod("FirebaseDatabase#callTransactionHandler", arguments, object : MethodChannel.Result {
    override fun success(result: Any?) {
      answer.complete(result)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
      answer.completeExceptionally(FlutterDatabaseException(errorCode, errorMessage ?: "", LinkedHashMap()))
    }

    override fun notImplemented() {
      answer.completeExceptionally(IllegalStateException("Dart has no transaction handler"))
    }
  })
  // get() blocks until the future completes, and an exceptional completion is thrown out of get()
  // wrapped in ExecutionException.
  return answer.get() as Map<*, *>
}

/**
 * value is the whole subtree as plain maps and lists, and childKeys lists the direct children's
 * keys in snapshot order.
 */
private fun snapshotMap(snapshot: DataSnapshot): Map<String, Any?> =
  mapOf("key" to snapshot.key, "value" to snapshot.value, "priority" to snapshot.priority, "childKeys" to snapshot.children.map { it.key })

/**
 * The cast is unchecked, so key and value types are not verified at this point.
 */
@Suppress("UNCHECKED_CAST")
private fun stringMap(value: Any?) = value as Map<String, Any?>

/** Applies each modifier {name, path | value, key | limit} in order. */
private fun query(db: FirebaseDatabase, path: String, modifiers: Any?): Query =
  (modifiers as List<*>).fold(db.getReference(path) as Query) { query, raw ->
    val modifier = raw as Map<*, *>
    // The fold starts from the reference, and each modifier returns a new Query, applied in list
    // order; for example, orderByChild "age", then startAt 18, then limitToFirst 10. An unknown
    // name throws, and the caller replies with that error.
    when (modifier["name"]) {
      "orderByChild" -> query.orderByChild(modifier["path"] as String)
      "orderByKey" -> query.orderByKey()
      "orderByValue" -> query.orderByValue()
      "orderByPriority" -> query.orderByPriority()
      "startAt" -> query.startAt(modifier["value"], modifier["key"] as String?)
      "endAt" -> query.endAt(modifier["value"], modifier["key"] as String?)
      "equalTo" -> query.equalTo(modifier["value"], modifier["key"] as String?)
      "limitToFirst" -> query.limitToFirst((modifier["limit"] as Number).toInt())
      "limitToLast" -> query.limitToLast((modifier["limit"] as Number).toInt())
      else -> throw IllegalArgumentException("Unknown query modifier: ${modifier["name"]}")
    }
  }
