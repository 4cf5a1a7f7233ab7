// Stand-in for firebase-common's FirebaseCommonRegistrar (its AAR stays off the class path): a is safeValue.
package com.google.firebase

object FirebaseCommonRegistrar {
    /** The value with spaces and slashes made underscores, as the user agent needs. */
    @JvmStatic
    fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
}
