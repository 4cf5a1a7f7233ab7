// Stands in for a worker pool: its pending actions, run in order by drain.
package workers

class WorkerPool {
    @JvmField
    val pendingActions: MutableList<WorkerAction> = ArrayList()

    fun drain() {
        while (pendingActions.isNotEmpty()) pendingActions.removeAt(0).run()
    }
}
