// Stand-in for the payments SDK's theme dimensions (not served): K answers them, c is the minimum
// button height in dp (a placeholder value).
package o1

class c_2(@JvmField val c: Float) {
    companion object {
        private val dimensions = c_2(56f)

        @JvmStatic
        fun K(composer: L0.p_2): c_2 = dimensions
    }
}
