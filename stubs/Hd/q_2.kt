// Stands in for an R8-renamed payments SDK state (not served): a copy with a's mask.
package Hd

data class q_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean) {
    companion object {
        /** copy$default: bit 1 keeps a, bit 2 keeps b, bit 4 keeps c. */
        @JvmStatic
        fun a(s: q_2, a: Any?, b: Any?, c: Boolean, mask: Int) =
            q_2(if (mask and 1 != 0) s.a else a, if (mask and 2 != 0) s.b else b, if (mask and 4 != 0) s.c else c)
    }
}
