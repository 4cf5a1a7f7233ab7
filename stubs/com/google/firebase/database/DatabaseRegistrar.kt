// Stand-in for the Realtime Database's DatabaseRegistrar: `a` makes the database of the container's
// app, at the app's database URL.
package com.google.firebase.database

import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer

object DatabaseRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): Any {
        val app = container.get(FirebaseApp::class.java)
        return FirebaseDatabase.getInstance(app, app.options.databaseUrl ?: throw DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call."))
    }
}
