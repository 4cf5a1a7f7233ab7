// Stand-in for the payments SDK's BillingDetailsCollectionConfiguration.CollectionMode (not served).
package formconfig

enum class CollectionMode { Automatic, Never, Always }
