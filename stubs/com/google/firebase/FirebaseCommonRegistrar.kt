// Stand-in for firebase-common's FirebaseCommonRegistrar (its AAR stays off the class path): safeValue, private there.
package com.google.firebase

object FirebaseCommonRegistrar {
    /** The value with spaces and slashes made underscores, as the user agent needs. */
    @JvmStatic
    fun safeValue(value: String): String = value.replace(' ', '_').replace('/', '_')
}
