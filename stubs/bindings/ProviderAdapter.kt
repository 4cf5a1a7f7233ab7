// Stands in for R8-merged adapters: kind 28 the context's package name, kind 27 the repository over a binding.
package bindings

import repository.Repository

class ProviderAdapter(private val input: dagger.internal.Provider<Any?>, private val kind: Int) : dagger.internal.Provider<Any?> {
    override fun get(): Any = when (kind) {
        28 -> (input.get() as android.content.Context).packageName
        27 -> Repository(input.get())
        else -> throw IllegalStateException("kind $kind")
    }
}
