/*
 * Only the two public constructors are callable, so exactly one of intent and context is set.
 */
package results

import android.content.Intent
import host.HostContext

/** A host's result: an intent, or the host's context to build one from. */
class ResultHost private constructor(val intent: Intent?, val context: HostContext?) {
    constructor(intent: Intent) : this(intent, null)
    constructor(context: HostContext) : this(null, context)
}
