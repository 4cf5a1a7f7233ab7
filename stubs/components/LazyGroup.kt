// Stands in for Firebase's LazySet (package-private there): providers wait until the values are resolved.
package components

import inject.ValueProvider

class LazyGroup(pending: Collection<ValueProvider>) {
    @JvmField
    @Volatile
    var values: MutableSet<Any?>? = null

    @JvmField
    val pending: MutableSet<ValueProvider> = LinkedHashSet(pending)

    /** Resolves the pending providers once; later additions go straight to values. */
    @Synchronized
    fun resolve(): Set<Any?> {
        // Hands out the mutable set; Firebase's LazySet gives an unmodifiable view.
        values?.let { return it }
        val resolved = LinkedHashSet<Any?>()
        pending.forEach { resolved.add(it.get()) }
        pending.clear()
        values = resolved
        return resolved
    }
}
