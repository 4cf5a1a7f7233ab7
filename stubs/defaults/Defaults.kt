// Stands in for Stripe's default providers: the IO work context and the empty set of product usage tokens.
package defaults

object Defaults {
    @JvmField
    val contextFactory: Oe.h_2 = Oe.h_2 { kotlinx.coroutines.Dispatchers.IO }

    @JvmField
    val serviceFactory: Oe.h_2 = Oe.h_2 { emptySet<String>() }
}
