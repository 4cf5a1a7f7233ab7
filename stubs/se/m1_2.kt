// Stands in for an R8-renamed payments SDK trailing icon (not served): drawable a, tinted b, on click c.
package se

data class m1_2(@JvmField val a: Int, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val mask: Int)
