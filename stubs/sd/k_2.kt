// Stands in for an R8-renamed payments SDK address launcher result (not served): canceled with a.
package sd

class k_2(@JvmField val a: b_2?) : m { override fun h() = a }
