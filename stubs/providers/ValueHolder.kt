// Stand-in for a value holder of unknown origin.
package providers

class ValueHolder(@JvmField val value: Any?)
