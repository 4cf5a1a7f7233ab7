// Stand-in for Firebase's DatabaseException.
package com.google.firebase.database

class DatabaseException @JvmOverloads constructor(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
