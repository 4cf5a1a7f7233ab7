// Stands in for an R8-merged factory binding the request executor, services and logger.
package assembly

class RepositoryFactory(private val executor: Oe.h_2, private val services: Oe.h_2, private val logger: Oe.h_2, private val kind: Int) : Oe.h_2 {
    override fun get(): Any = listOf(executor.get(), services.get(), logger.get())
}
