// Stand-in for Firebase's DatabaseError: why an operation or a listener failed.
package com.google.firebase.database

class DatabaseError private constructor(val code: Int, val message: String) {
    fun toException() = DatabaseException("Firebase Database error: $message")

    companion object {
        const val USER_CODE_EXCEPTION = -11

        @JvmStatic
        fun fromException(e: Throwable) = DatabaseError(USER_CODE_EXCEPTION, "User code called from the Firebase Database runloop threw an exception:\n$e")
    }
}
