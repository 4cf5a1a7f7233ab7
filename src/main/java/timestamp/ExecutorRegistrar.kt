/*
 * Supplies executor-backed components to a component container and checks timestamp ranges. Each
 * of the four shared registrars fetches the Executor bound to one qualifier and converts it with
 * ExecutorFutures.fromExecutor on every create call. checkRange is the guard that Timestamp runs
 * when it is constructed.
 */
package timestamp

import components.ComponentContainer
import components.ComponentDependency
import components.ComponentRegistrar
import dispatchers.ExecutorFutures
import qualifiers.BackgroundExecutor
import qualifiers.BlockingExecutor
import qualifiers.LightweightExecutor
import qualifiers.UiExecutor
import java.util.concurrent.Executor

// Looks up the executor bound to one qualifier and wraps it.
class ExecutorRegistrar(@JvmField val type: Int) : ComponentRegistrar {

    /**
     * Codes 1 to 3 pick the background, lightweight and blocking executors; any other code,
     * including the 4 used by UI, picks the UI executor. The lookup is keyed by qualifier plus the
     * Executor type, and the result is cast, so a binding that is not an Executor throws here.
     */
    override fun create(container: ComponentContainer): Any? =
        when (type) {
            1 -> ExecutorFutures.fromExecutor(
                container.get(ComponentDependency(BackgroundExecutor::class.java, Executor::class.java)) as Executor
            )

            2 -> ExecutorFutures.fromExecutor(
                container.get(ComponentDependency(LightweightExecutor::class.java, Executor::class.java)) as Executor
            )

            3 -> ExecutorFutures.fromExecutor(
                container.get(ComponentDependency(BlockingExecutor::class.java, Executor::class.java)) as Executor
            )

            else -> ExecutorFutures.fromExecutor(
                container.get(ComponentDependency(UiExecutor::class.java, Executor::class.java)) as Executor
            )
        }

    companion object {
        @JvmField
        val BACKGROUND = ExecutorRegistrar(1)

        @JvmField
        val LIGHTWEIGHT = ExecutorRegistrar(2)

        @JvmField
        val BLOCKING = ExecutorRegistrar(3)

        @JvmField
        val UI = ExecutorRegistrar(4)
    }
}

/**
 * Both bounds are inclusive, and nanoseconds must be a fraction of one second, so 1_000_000_000 is
 * rejected. A failing require throws IllegalArgumentException with the given message.
 */
fun checkRange(nanoseconds: Int, seconds: Long) {
    require(nanoseconds in 0..999_999_999) { "Timestamp nanoseconds out of range: " + nanoseconds }
    require(seconds in -62_135_596_800L..253_402_300_799L) {
        "Timestamp seconds out of range: $seconds"
    }
}
