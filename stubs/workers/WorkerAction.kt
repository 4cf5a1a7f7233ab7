// Stands in for an action queued on a worker pool.
package workers

fun interface WorkerAction : Runnable
