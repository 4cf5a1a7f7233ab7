// Stands in for an R8-renamed payments SDK address element result (not served): canceled with the field map a.
package se

data class w_2(@JvmField val a: Any?)
