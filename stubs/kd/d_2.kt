// Stands in for an R8-renamed payments SDK view effect (not served): finish with the result a.
package kd

class d_2(@JvmField val a: Any?) : f_2
