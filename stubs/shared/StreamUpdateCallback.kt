// Stand-in for CameraX VideoCapture's stream-update capture callback (not served).
package shared

import cameraimpl.SessionBuilder
import futureadapter.FutureCompleter
import java.util.concurrent.atomic.AtomicBoolean

class StreamUpdateCallback(val completed: AtomicBoolean, val completer: FutureCompleter, val sessionBuilder: SessionBuilder) {
    /** A capture tagged with this completer's hash completes it once, then the callback leaves. */
    fun onCaptureCompleted(tags: Map<String, Any?>) {
        if (tags["androidx.camera.video.VideoCapture.streamUpdate"] == completer.hashCode() &&
            completed.compareAndSet(false, true)
        ) {
            completer.set(null)
            sessionBuilder.captureBuilder.removeCaptureCallback(this)
        }
    }
}
