// Stand-in for Firebase's FirebaseOptions: the settings of one app that callers read.
package com.google.firebase

class FirebaseOptions(val projectId: String?, val databaseUrl: String?)
