// Stand-in for Compose's TextUnit (R8-renamed) over its packed form: b = rawType (the type bits),
// c = value (the low float bits).
package R1

object m {
    @JvmStatic
    fun b(unit: Long): Long = unit and 0xFF00000000L

    @JvmStatic
    fun c(unit: Long): Float = Float.fromBits((unit and 0xFFFFFFFFL).toInt())
}
