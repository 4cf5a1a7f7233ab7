// Stand-in for an R8-renamed Media3 name/value pair (a, b).
package e3

class o_2(@JvmField val a: Any?, @JvmField val b: Any?)
