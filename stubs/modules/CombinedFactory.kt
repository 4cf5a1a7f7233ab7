// Stands in for an R8-merged factory of the request executor: the work context with the logger.
package modules

class CombinedFactory(private val context: Oe.h_2, private val logger: Oe.h_2, private val kind: Int) : Oe.h_2 {
    override fun get(): Any = Pair(context.get(), logger.get())
}
