/*
 * Models the embedded sheet's host and its result, which carries either an intent or a context to
 * build one from.
 */
package embedded

import android.content.Intent
import host.HostContext

/** The embedded sheet's host: the result intent it already has, if any. */
class EmbeddedHost(val resultIntent: Intent?)

/** The embedded sheet's result: an intent, or the host's context to build one from. */
class EmbeddedResult private constructor(val intent: Intent?, val context: HostContext?) {
    /**
     * The private primary constructor leaves only these two, so exactly one of intent or context
     * is set.
     */
    constructor(intent: Intent) : this(intent, null)
    constructor(context: HostContext) : this(null, context)
}
