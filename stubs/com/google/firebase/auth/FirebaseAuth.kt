// Stand-in for Firebase Auth's FirebaseAuth (the sign-in service, not rebuilt): the app it serves.
package com.google.firebase.auth

class FirebaseAuth(val appName: String)
