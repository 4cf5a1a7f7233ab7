// Stand-in for the payments SDK's theme shapes (not served): e.c.a is the corner radius in dp (a
// placeholder value).
package pe

class p_2(@JvmField val c: Corners) {
    class Corners(@JvmField val a: Float)

    companion object {
        @JvmField
        val e = p_2(Corners(8f))
    }
}
