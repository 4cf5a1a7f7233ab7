// Stands in for an R8-renamed payments SDK processing state (not served): b is what it carries.
package Ad

class F_2(@JvmField val b: Any?) : J_2
