// Stand-in for Firebase's DatabaseReference: one location of the in-memory tree, written at once.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(database: FirebaseDatabase, segments: List<String>) : Query(database, segments) {

    val key: String? get() = segments.lastOrNull()

    /** The location below the root, such as "/users/ada"; "/" for the root. */
    val path: String get() = segments.joinToString("/", "/")

    fun child(path: String) = DatabaseReference(database, segments + FirebaseDatabase.segments(path))

    fun setValue(value: Any?): Task<Void?> = done { database.write(segments, value) }

    fun setValue(value: Any?, priority: Any?): Task<Void?> = done { database.write(segments, value, priority) }

    fun setPriority(priority: Any?): Task<Void?> = done { database.setPriority(segments, priority) }

    fun updateChildren(update: Map<String, Any?>): Task<Void?> = done { database.update(segments, update) }

    /**
     * fireLocalEvents is ignored here, unlike Firebase, where it controls intermediate local
     * events.
     */
    @JvmOverloads
    fun runTransaction(handler: Transaction.Handler, fireLocalEvents: Boolean = true) {
        val result = synchronized(database) {
            val data = MutableData(key, database.read(segments))
            try {
                handler.doTransaction(data).also { if (it.isSuccess) database.write(segments, it.data!!.value) }
            } catch (e: Exception) {
                null.also { handler.onComplete(DatabaseError.fromException(e), false, null) }
            }
        }
        if (result != null) handler.onComplete(null, result.isSuccess, snapshot())
    }

    fun onDisconnect() = OnDisconnect(this)

    override fun toString() = database.url + path

    /**
     * Writes apply at once and the Task starts complete; Firebase completes it only after the
     * server commits.
     */
    private fun done(write: () -> Unit): Task<Void?> {
        write()
        return Tasks.forResult(null)
    }
}
