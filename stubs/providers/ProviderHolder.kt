// Stand-in for the R8-renamed Dagger Provider, the same as Oe.h_2.
package providers

typealias ProviderHolder = Oe.h_2
