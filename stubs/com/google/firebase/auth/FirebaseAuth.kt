// Stand-in for Firebase Auth's FirebaseAuth (the sign-in service, not rebuilt): the app it serves, its tenant and backend.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseAuth(val appName: String) {
    /** The sign-in backend: a plain stand-in that accepts each call. */
    class Backend {
        fun zza(app: FirebaseApp, settings: Any?, token: String?): Task<Any?> = Tasks.forResult(null)
    }

    /** The app. */
    val a: FirebaseApp get() = FirebaseApp.getInstance(appName)

    /** The tenant id, if any. */
    @JvmField
    var i: String? = null

    @JvmField
    val e = Backend()

    companion object {
        private val instances = HashMap<String, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) { instances.getOrPut(app.name) { FirebaseAuth(app.name) } }
    }
}
