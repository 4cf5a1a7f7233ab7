// Stands in for an R8-renamed payments SDK Link embedded host (not served): c is its state holder.
package E8

class h_2(@JvmField val c: Any?)
