// Stands in for the payments SDK's address (R8-renamed): city a, country b, line1 c, line2 d, postal code e, state f.
package rd

data class f0_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: String?, @JvmField val e: String?, @JvmField val f: String?)
