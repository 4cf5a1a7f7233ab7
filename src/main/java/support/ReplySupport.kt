/*
 * Sends an error reply as a three-element list whose details are always null.
 */
package support

import app.tasks.ErrorDetails
import app.tasks.ReplyHandle

object ReplySupport {
    /** Answers with the Pigeon error list: code, message and no details. */
    @JvmStatic
    fun sendError(handle: ReplyHandle, details: ErrorDetails) {
        handle.reply.send(listOf(details.code, details.message, null))
    }
}
