// Stand-in for Firebase's FirebaseApp: named apps, each with its options.
package com.google.firebase

import java.util.concurrent.ConcurrentHashMap

class FirebaseApp private constructor(val name: String, val options: FirebaseOptions) {
    companion object {
        private val apps = ConcurrentHashMap<String, FirebaseApp>()

        @JvmStatic
        fun initializeApp(options: FirebaseOptions, name: String): FirebaseApp {
            // Names are kept as given, while Firebase trims them first, so "a " and "a" name one
            // app there.
            val app = FirebaseApp(name, options)
            check(apps.putIfAbsent(name, app) == null) { "FirebaseApp name $name already exists!" }
            return app
        }

        @JvmStatic
        fun getInstance(name: String): FirebaseApp =
            apps[name] ?: throw IllegalStateException("FirebaseApp with name $name doesn't exist.")
    }
}
