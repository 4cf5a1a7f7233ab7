// Stand-in for Media3's ListenerSet.IterationFinishedEvent (not served).
package mediautil

import mediacommon.EventFlags

interface IterationFinishedCallback {
    fun onIterationFinished(listener: Any?, flags: EventFlags)
}
