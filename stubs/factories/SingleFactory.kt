// Stands in for R8-merged one-input factories: kind 10 the application as Context, kind 9 the state from the arguments.
package factories

import core.SheetArgs
import core.StateHandle

class SingleFactory(private val input: dagger.internal.Provider<Any?>, private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any = when (kind) {
        10 -> input.get() as android.content.Context
        9 -> StateHandle(input.get() as SheetArgs)
        else -> throw IllegalStateException("kind $kind")
    }
}
