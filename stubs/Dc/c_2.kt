// Stands in for an R8-renamed payments SDK Link embedded state (not served): a copy with a's mask.
package Dc

data class c_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    companion object {
        /** copy$default: bit 1 keeps a (blur), bit 2 keeps b (state). */
        @JvmStatic
        fun c(s: c_2, a: Any?, b: Any?, mask: Int) = c_2(if (mask and 1 != 0) s.a else a, if (mask and 2 != 0) s.b else b)
    }
}
