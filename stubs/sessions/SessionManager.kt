// Stands in for the manager of session tasks: the waiting and active tasks, the tasks by key, and how a task is refreshed.
package sessions

class SessionManager(private val refresher: (SessionTask) -> Unit) {
    @JvmField
    val active = HashSet<Any?>()

    @JvmField
    val waiting = HashSet<Any?>()

    @JvmField
    val byKey = HashMap<Any?, Any?>()

    fun refresh(task: SessionTask) = refresher(task)
}
