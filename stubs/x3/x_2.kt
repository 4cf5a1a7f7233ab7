// Stand-in for an R8-renamed Media3 loader owner: whether it is released (f) and what it holds (a).
package x3

class x_2(@JvmField val f: Boolean, @JvmField val a: Any?)
