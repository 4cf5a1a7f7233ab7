// Stands in for a task run before a latch is counted down.
package workers

fun interface BarrierTask : Runnable
