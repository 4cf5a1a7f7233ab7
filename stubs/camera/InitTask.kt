// Stand-in for CameraX's initInternal task (the camera device, not rebuilt): it reports the runtime ready.
package camera

import android.content.Context
import futureadapter.FutureCompleter
import java.util.concurrent.Executor

class InitTask(
    val runtime: CameraRuntime, val context: Context?, val executor: Executor, val attempts: Int,
    val completer: FutureCompleter, val startMs: Long
) : Runnable {
    /**
     * Completes at once, unlike CameraX's initialization.
     */
    override fun run() {
        completer.set(null)
    }
}
