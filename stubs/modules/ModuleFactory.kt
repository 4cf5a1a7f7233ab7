// Stands in for an R8-merged module factory; kind 1 is the dispatch module's work context.
package modules

import dispatch.DispatchModule

class ModuleFactory(private val module: DispatchModule, private val context: dagger.internal.Provider<Any?>, private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any = module.workContext(context.get())
}
