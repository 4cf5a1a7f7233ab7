// Stand-in for CameraX's Futures (not served): nonCancellable.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

object FutureUtils {
    /** A future with the source's outcome that cancelling does not pass back to the source. */
    @JvmStatic
    fun nonCancellable(future: ListenableFuture<*>): ListenableFuture<*> {
        if (future.isDone) return future
        return CallbackToFutureAdapter.getFuture<Any?> { completer ->
            future.addListener({
                try {
                    completer.set(future.get())
                } catch (e: ExecutionException) {
                    completer.setException(e.cause ?: e)
                } catch (e: CancellationException) {
                    completer.setCancelled()
                }
            }, { it.run() })
            "nonCancellable[$future]"
        }
    }
}
