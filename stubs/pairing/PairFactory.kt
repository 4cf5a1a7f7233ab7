// Stands in for an R8-merged two-input factory; kind 17 is the configuration from the context and arguments.
package pairing

import config.ConfigSource
import core.SheetArgs

class PairFactory(private val first: dagger.internal.Provider<Any?>, private val second: dagger.internal.Provider<Any?>, private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any = when (kind) {
        17 -> ConfigSource(first.get() as android.content.Context, second.get() as SheetArgs)
        else -> throw IllegalStateException("kind $kind")
    }
}
