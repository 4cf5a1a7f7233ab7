// Stand-in for androidx.core's Preconditions.checkState (renamed, as CameraX calls it).
package checks

object Verify {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
