// Stand-in for the transcoder's logger (renamed; `b` logs at a level).
package ca

import android.util.Log

class EngineLogger(private val tag: String) {
    fun b(level: Int, error: Throwable?, message: String) {
        Log.println(level, tag, if (error == null) message else "$message: $error")
    }
}
