// Stands in for an R8-renamed payments SDK approved data (not served): a copy of it.
package Tb

data class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Boolean, @JvmField val h: Any?, @JvmField val e: Any?) {
    companion object {
        /** copy$default with the fields given; [mask] marks the fields kept, none of them held here. */
        @JvmStatic
        fun a(s: b_2, a: Any?, b: Any?, c: Any?, d: Boolean, h: Any?, e: Any?, mask: Int) = s.copy(a = a, b = b, c = c, d = d, h = h, e = e)
    }
}
