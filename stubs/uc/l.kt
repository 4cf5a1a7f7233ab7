// Stands in for an R8-renamed payments SDK state (not served): a copy with a's mask.
package uc

data class l(@JvmField val a: Any?, @JvmField val b: Any?) {
    companion object {
        /** copy$default: bit 1 keeps a, bit 2 keeps b (4094 keeps all but a, with the fields not held here). */
        @JvmStatic
        fun a(s: l, a: Any?, c: Boolean, d: Boolean, e: Boolean, f: Any?, g: Boolean, mask: Int) =
            l(if (mask and 1 != 0) s.a else a, if (mask and 2 != 0) s.b else f)
    }
}
