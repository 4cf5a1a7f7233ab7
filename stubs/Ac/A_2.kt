// Stands in for an R8-renamed screen state of the payments SDK (not served): its payload, loading flag, error, a flag and d.
package Ac

class A_2(@JvmField val a: Any?, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val e: Boolean, @JvmField val d: Boolean) {
    companion object {
        /** A copy of [state] keeping each field whose bit (0 a, 1 b, 2 c, 3 e, 4 d) is set in [mask]. */
        @JvmStatic
        fun c(state: A_2, b: Boolean, c: Any?, e: Boolean, d: Boolean, mask: Int): A_2 {
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            return A_2(state.a, if (kept(1)) state.b else b, if (kept(2)) state.c else c, if (kept(3)) state.e else e, if (kept(4)) state.d else d)
        }
    }
}
