// Stand-in for a payments SDK's scope holder (not served): holds what it is built from.
package scopes

class CoroutineScopeHolder(@JvmField val config: app.ConfigHolder)
