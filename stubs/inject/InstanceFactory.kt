// Stands in for the R8-renamed dagger.internal.InstanceFactory.create: a provider of one non-null instance.
package inject

object InstanceFactory {
    @JvmStatic
    fun of(instance: Any?): dagger.internal.Provider<Any?> {
        // A null instance throws IllegalArgumentException here, while Dagger's checkNotNull throws
        // NullPointerException.
        val value = requireNotNull(instance) { "instance cannot be null" }
        return dagger.internal.Provider<Any?> { value }
    }
}
