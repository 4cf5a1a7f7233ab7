// Stand-in for Firebase's OnDisconnect: writes kept until the database goes offline, then applied.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class OnDisconnect internal constructor(private val reference: DatabaseReference) {

    fun setValue(value: Any?): Task<Void?> = queue { reference.setValue(value) }

    fun setValue(value: Any?, priority: Any?): Task<Void?> = queue { reference.setValue(value, priority) }

    fun updateChildren(update: Map<String, Any?>): Task<Void?> = queue { reference.updateChildren(update) }

    /** Drops every write queued here or below. */
    fun cancel(): Task<Void?> {
        reference.database.cancelOnDisconnect(reference.segments)
        return Tasks.forResult(null)
    }

    /**
     * Values are read when the write runs, while Firebase reads them at the call.
     */
    private fun queue(write: () -> Unit): Task<Void?> {
        reference.database.onDisconnect(reference.segments, write)
        return Tasks.forResult(null)
    }
}
