// Stand-in for Firebase Auth's EmailAuthCredential (not served).
package app.auth

class EmailAuthCredential(val email: String, val password: String?, val signInLink: String?, val idToken: String?, val isForLinking: Boolean)
