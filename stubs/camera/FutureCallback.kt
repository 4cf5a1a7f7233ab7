// Stands in for CameraX's FutureCallback as its listener calls it.
package camera

import java.util.concurrent.ExecutionException

interface FutureCallback {
    @Throws(ExecutionException::class, InterruptedException::class)
    fun onValue(value: Any?)

    fun onError(error: Throwable)
}
