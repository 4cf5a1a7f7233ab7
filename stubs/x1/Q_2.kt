// Stand-in for an R8-renamed Compose holder of a job (c) the code cancels.
package x1

class Q_2(@JvmField val c: kotlinx.coroutines.Job)
