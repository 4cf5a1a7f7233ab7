// Stands in for Stripe's default providers: the IO work context and the empty set of product usage tokens.
package defaults

object Defaults {
    @JvmField
    val contextFactory: dagger.internal.Provider<Any?> = dagger.internal.Provider<Any?> { kotlinx.coroutines.Dispatchers.IO }

    @JvmField
    val serviceFactory: dagger.internal.Provider<Any?> = dagger.internal.Provider<Any?> { emptySet<String>() }
}
