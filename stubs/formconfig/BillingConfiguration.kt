// Stand-in for the payments SDK's BillingDetailsCollectionConfiguration (not served).
package formconfig

class BillingConfiguration(
    @JvmField val name: CollectionMode = CollectionMode.Automatic,
    @JvmField val email: CollectionMode = CollectionMode.Automatic,
    @JvmField val phone: CollectionMode = CollectionMode.Automatic,
    @JvmField val address: AddressCollectionMode = AddressCollectionMode.Automatic
)
