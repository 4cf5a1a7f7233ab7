// Stand-in for a payments SDK's address repository (not served): holds what it is built from.
package address

class AddressRepository(@JvmField val scope: scopes.CoroutineScopeHolder)
