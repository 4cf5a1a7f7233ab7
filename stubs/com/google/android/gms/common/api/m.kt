// Stands in for play-services-base's GoogleApi.Settings (R8-renamed; base stays off the class path): c is DEFAULT_SETTINGS.
package com.google.android.gms.common.api

/**
 * Holds no exception mapper or looper, which GoogleApi.Settings carries.
 */
class m private constructor() {
    companion object {
        @JvmField
        val c = m()
    }
}
