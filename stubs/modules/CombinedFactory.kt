// Stands in for an R8-merged factory of the request executor: the work context with the logger.
package modules

class CombinedFactory(private val context: dagger.internal.Provider<Any?>, private val logger: dagger.internal.Provider<Any?>, private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any = Pair(context.get(), logger.get())
}
