// Stands in for Firebase's OptionalProvider (package-private there): a provider set once, later handed to the waiting handler.
package components

import inject.ProviderHandler

class DeferredValue(@JvmField var handler: ProviderHandler?) {
    @JvmField
    var delegate: Any? = UNSET

    companion object {
        @JvmField
        val UNSET: Any = Any()
    }
}
