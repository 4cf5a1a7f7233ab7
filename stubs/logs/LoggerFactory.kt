// Stands in for an R8-merged logger factory: the log module's logger.
package logs

import logging.LogModule

class LoggerFactory(private val module: LogModule, private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any = module.logger()
}
