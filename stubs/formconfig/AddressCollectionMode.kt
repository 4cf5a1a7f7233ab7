// Stand-in for the payments SDK's BillingDetailsCollectionConfiguration.AddressCollectionMode (not served).
package formconfig

enum class AddressCollectionMode { Automatic, Never, Full }
