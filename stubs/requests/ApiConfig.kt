// Stand-in for a payments SDK's API config (not served): holds what it is built from.
package requests

class ApiConfig(@JvmField val scope: scopes.CoroutineScopeHolder)
