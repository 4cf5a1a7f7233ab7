// Stand-in for an R8-renamed payments SDK value (not served): holds what it is built from.
package ic

class C_2(@JvmField val value: Any?)
