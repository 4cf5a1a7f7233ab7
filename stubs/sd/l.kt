// Stands in for an R8-renamed payments SDK address launcher result (not served): succeeded with a.
package sd

class l(@JvmField val a: b_2?) : m { override fun h() = a }
