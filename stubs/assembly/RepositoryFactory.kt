// Stands in for an R8-merged factory binding the request executor, services and logger.
package assembly

class RepositoryFactory(private val executor: dagger.internal.Provider<Any?>, private val services: dagger.internal.Provider<Any?>, private val logger: dagger.internal.Provider<Any?>, private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any = listOf(executor.get(), services.get(), logger.get())
}
