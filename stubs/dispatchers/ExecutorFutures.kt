// Stand-in for the renamed kotlinx.coroutines ExecutorsKt: hands on to asCoroutineDispatcher.
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

object ExecutorFutures {
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
