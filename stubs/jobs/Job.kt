// Stands in for a job whose result completes a GMS task.
package jobs

fun interface Job {
    @Throws(Exception::class)
    fun execute(): Any?
}
