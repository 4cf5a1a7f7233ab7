// Stand-in for an R8-merged CameraX Runnable; tag 15 removes the stream-update callback unless it completed.
package lambdas

import cameraimpl.SessionBuilder
import java.util.concurrent.atomic.AtomicBoolean

class TaggedRunnable(val first: Any?, val second: Any?, val third: Any?, val tag: Int) : Runnable {
    override fun run() {
        if (tag == 15 && (first as AtomicBoolean).compareAndSet(false, true)) {
            (second as SessionBuilder).captureBuilder.removeCaptureCallback(third)
        }
    }
}
