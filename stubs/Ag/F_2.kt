// Stand-in for an R8-merged kotlinx.coroutines builders facade: y is launch with its
// default-argument mask and f is a job's cancel, handed on to the real ones.
package Ag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object F_2 {
    /** Bits 1 and 2 of [mask] leave context and start at their defaults; block is a suspend CoroutineScope.() -> Unit. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun y(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function<*>, mask: Int): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block as suspend CoroutineScope.() -> Unit,
    )

    /** Job.cancel(cause) */
    @JvmStatic
    fun f(job: Job, cause: kotlinx.coroutines.CancellationException?) = job.cancel(cause)

    /** withContext(context, block); block is a suspend CoroutineScope.() -> Any?. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun J(context: CoroutineContext, block: Function<*>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}
