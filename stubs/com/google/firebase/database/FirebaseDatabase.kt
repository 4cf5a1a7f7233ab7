// Stand-in for Firebase's FirebaseDatabase, with an in-memory tree in place of the server: one
// instance per app and URL, whose writes apply at once and reach every listener. Settings must
// come before first use, as in the real SDK.
package com.google.firebase.database

import com.google.firebase.FirebaseApp
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseDatabase private constructor(val app: FirebaseApp, val url: String) {
    private var root: Any? = null
    private val priorities = HashMap<List<String>, Any?>()
    private val registrations = CopyOnWriteArrayList<Query.Registration>()
    private val disconnectWrites = LinkedHashMap<List<String>, MutableList<() -> Unit>>()
    private var used = false

    var logLevel = Logger.Level.NONE
        private set
    var emulator: String? = null
        private set
    var persistenceEnabled = false
        private set
    var persistenceCacheSizeBytes = 10L * 1024 * 1024
        private set
    var online = true
        private set

    fun getReference(): DatabaseReference = getReference("")

    /**
     * Path characters are not checked here, while Firebase throws DatabaseException for '.', '#',
     * '$', '[' or ']'.
     */
    fun getReference(path: String): DatabaseReference {
        used = true
        return DatabaseReference(this, segments(path))
    }

    fun getReferenceFromUrl(url: String): DatabaseReference {
        if (!url.startsWith(this.url)) {
            throw DatabaseException("Invalid URL ($url) passed to getReference(). URL was expected to match configured Database URL: ${this.url}")
        }
        return getReference(url.removePrefix(this.url))
    }

    fun goOnline() {
        online = true
    }

    /** Going offline runs the writes queued by OnDisconnect, as the server does when a client drops. */
    fun goOffline() {
        online = false
        val writes = synchronized(this) { disconnectWrites.values.flatten().also { disconnectWrites.clear() } }
        writes.forEach { it() }
    }

    /** Every write applies at once, so none is ever outstanding. */
    fun purgeOutstandingWrites() {}

    fun setLogLevel(logLevel: Logger.Level) {
        assertUnused("setLogLevel")
        this.logLevel = logLevel
    }

    fun useEmulator(host: String, port: Int) {
        check(!used) { "Cannot call useEmulator() after instance has already been initialized." }
        emulator = "$host:$port"
    }

    fun setPersistenceEnabled(isEnabled: Boolean) {
        assertUnused("setPersistenceEnabled")
        persistenceEnabled = isEnabled
    }

    fun setPersistenceCacheSizeBytes(cacheSizeInBytes: Long) {
        assertUnused("setPersistenceCacheSizeBytes")
        // No range check here, while Firebase accepts only 1 MB to 100 MB and throws
        // DatabaseException outside that range.
        persistenceCacheSizeBytes = cacheSizeInBytes
    }

    private fun assertUnused(call: String) {
        if (used) throw DatabaseException("Calls to $call() must be made before any other usage of FirebaseDatabase instance.")
    }

    internal fun read(path: List<String>): Any? = synchronized(this) {
        path.fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }
    }

    internal fun priority(path: List<String>): Any? = synchronized(this) { priorities[path] }

    internal fun write(path: List<String>, value: Any?) = change { put(path, value) }

    internal fun write(path: List<String>, value: Any?, priority: Any?) = change {
        put(path, value)
        if (value != null) priorities[path] = normalize(priority)
    }

    /**
     * The priority is kept even where no value is, while in Firebase an empty location holds no
     * priority.
     */
    internal fun setPriority(path: List<String>, priority: Any?) = change { priorities[path] = normalize(priority) }

    /** Each key may be a path below [path]; all of them land before listeners hear. */
    internal fun update(path: List<String>, update: Map<String, Any?>) = change {
        // Keys apply in map order without an overlap check, while Firebase throws
        // DatabaseException when one key's path lies inside another's.
        update.forEach { (key, value) -> put(path + segments(key), value) }
    }

    internal fun onDisconnect(path: List<String>, write: () -> Unit) = synchronized(this) {
        disconnectWrites.getOrPut(path) { ArrayList() }.add(write)
    }

    internal fun cancelOnDisconnect(path: List<String>) = synchronized(this) {
        disconnectWrites.keys.removeIf { it.take(path.size) == path }
    }

    internal fun register(registration: Query.Registration) = synchronized(this) {
        registrations += registration
        registration.refresh()
    }

    internal fun unregister(listener: Any) {
        registrations.removeIf { it.listens(listener) }
    }

    private fun change(block: () -> Unit) = synchronized(this) {
        block()
        // Listeners run at once, on the writing thread and under this lock, while Firebase calls
        // them later on the main thread.
        registrations.forEach { it.refresh() }
    }

    /** Stored maps are never changed in place: a write copies the maps along its path. */
    private fun put(path: List<String>, value: Any?) {
        root = put(root, path, normalize(value))
        if (value == null) priorities.keys.removeIf { it.take(path.size) == path }
    }

    private fun put(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = LinkedHashMap<String, Any?>()
        (node as? Map<*, *>)?.forEach { (k, v) -> map[k as String] = v }
        val child = put(map[path[0]], path.drop(1), value)
        if (child == null) map.remove(path[0]) else map[path[0]] = child
        return map.ifEmpty { null }
    }

    companion object {
        private val instances = HashMap<Pair<String, String>, FirebaseDatabase>()

        @JvmStatic
        fun getInstance(app: FirebaseApp, url: String): FirebaseDatabase = synchronized(instances) {
            instances.getOrPut(app.name to url) { FirebaseDatabase(app, url.trimEnd('/')) }
        }

        internal fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

        /** Maps keep their non-null entries, lists become maps keyed by index, numbers widen. */
        internal fun normalize(value: Any?): Any? = when (value) {
            is Map<*, *> -> value.entries.mapNotNull { (k, v) -> normalize(v)?.let { k.toString() to it } }.toMap(LinkedHashMap()).ifEmpty { null }
            is List<*> -> normalize(value.withIndex().associate { (i, v) -> i.toString() to v })
            is Int, is Long, is Short, is Byte -> (value as Number).toLong()
            is Float, is Double -> (value as Number).toDouble().let { if (it % 1.0 == 0.0 && it in -9.0e15..9.0e15) it.toLong() else it }
            else -> value
        }

        internal fun childrenByKey(database: FirebaseDatabase, path: List<String>, node: Any?): List<DataSnapshot> =
            (node as? Map<*, *>)?.keys?.map { it as String }?.sortedWith { a, b -> Query.compareKeys(a, b) }?.map { key ->
                DataSnapshot(key, node[key], database.priority(path + key), childrenByKey(database, path + key, node[key]))
            }.orEmpty()
    }
}
