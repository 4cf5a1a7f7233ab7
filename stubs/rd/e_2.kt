// Stands in for an R8-renamed customer state holder of the payments SDK (not served): c is its state.
package rd

class e_2(@JvmField val c: Any?)
