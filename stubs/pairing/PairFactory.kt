// Stands in for an R8-merged two-input factory; kind 17 is the configuration from the context and arguments.
package pairing

import config.ConfigSource
import core.SheetArgs

class PairFactory(private val first: Oe.h_2, private val second: Oe.h_2, private val kind: Int) : Oe.h_2 {
    override fun get(): Any = when (kind) {
        17 -> ConfigSource(first.get() as android.content.Context, second.get() as SheetArgs)
        else -> throw IllegalStateException("kind $kind")
    }
}
