// Stand-in for an R8-renamed payments SDK value (not served): holds what it is built from.
package Mc

class h0_2(@JvmField val value: Any?)
