// Stands in for an R8-renamed payments SDK address element result (not served): succeeded with the field map a.
package se

data class v_2(@JvmField val a: Any?)
