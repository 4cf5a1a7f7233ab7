// Stands in for Firebase's limited-concurrency executor: at most the permitted number of queued runnables run at once on the delegate.
package dispatch

import app.tasks.MultiTaskRunnable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

class SerialQueue(private val delegate: Executor, limit: Int) : Executor {
    @JvmField
    val permits = Semaphore(limit, true)
    private val queue = ConcurrentLinkedQueue<Runnable>()

    override fun execute(command: Runnable) {
        queue.offer(MultiTaskRunnable(26, this, command))
        scheduleNext()
    }

    fun scheduleNext() {
        while (permits.tryAcquire()) {
            val next = queue.poll()
            if (next == null) {
                permits.release()
                return
            }
            delegate.execute(next)
        }
    }
}
