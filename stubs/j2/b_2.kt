// Stand-in for androidx.core's Insets (R8-renamed): left (a), top (b), right (c), bottom (d).
package j2

class b_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
