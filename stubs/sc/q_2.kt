// Stand-in for the payments SDK's spacing values in dp (not served): b horizontal, a_3 vertical
// (placeholder values).
package sc

object q_2 {
    @JvmField
    val b = 16f

    @JvmField
    val a_3 = 8f
}
