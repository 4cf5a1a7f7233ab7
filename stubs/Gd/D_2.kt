// Stands in for an R8-renamed payments SDK state (not served): a copy with a's mask.
package Gd

data class D_2(@JvmField val a: Any?, @JvmField val b: Boolean) {
    companion object {
        /** copy$default: bit 1 keeps a, bit 8 keeps b. */
        @JvmStatic
        fun a(s: D_2, a: Any?, b: Boolean, mask: Int) = D_2(if (mask and 1 != 0) s.a else a, if (mask and 8 != 0) s.b else b)
    }
}
