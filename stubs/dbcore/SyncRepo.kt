// Stand-in for the Realtime Database's Repo (renamed; the server side is not rebuilt): its logger
// and its connection, which keeps the app check token and queues the requests it would send.
package dbcore

import android.util.Log

class SyncRepo(val connection: Connection) {
    val logger = LogWrapper("RepoOperation")

    class LogWrapper(private val tag: String) {
        fun debug(message: String, error: Throwable?) {
            Log.d(tag, message, error)
        }
    }

    class Connection(private var connected: Boolean) {
        val logger = LogWrapper("Connection")
        var appCheckToken: String? = null
        val outgoing = ArrayList<Pair<String, Map<String, Any?>>>()

        fun isConnected(): Boolean = connected

        fun sendAppCheckToken(restoreState: Boolean) {
            outgoing += "appcheck" to mapOf("token" to appCheckToken)
        }

        /**
         * This stub only queues the action and data: isRetry is ignored and onComplete is never
         * called, unlike the real connection, which sends the request.
         */
        fun sendAction(action: String, isRetry: Boolean, data: Map<String, Any?>, onComplete: Any?) {
            outgoing += action to data
        }
    }
}
