// Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec (R8-renamed): value (H)
// and velocity (x) at a play time, delay (I) and duration (M) in milliseconds.
package q0

interface E0_2 {
    fun H(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2
    fun x(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2
    fun I(): Int
    fun M(): Int
}
