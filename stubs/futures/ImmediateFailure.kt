// Stand-in for CameraX's ImmediateFuture.ImmediateFailedFuture (not served): done, with its cause.
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ImmediateFailure(private val cause: Throwable, val kind: Int) : ListenableFuture<Any> {
    /**
     * An executor's RuntimeException escapes here, while CameraX's ImmediateFuture catches and
     * logs it.
     */
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)

    override fun cancel(mayInterruptIfRunning: Boolean) = false

    override fun isCancelled() = false

    override fun isDone() = true

    override fun get(): Any = throw ExecutionException(cause)

    override fun get(timeout: Long, unit: TimeUnit): Any = get()
}
