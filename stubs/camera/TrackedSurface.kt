// Stands in for CameraX's DeferrableSurface: its termination future, lock, closed flag, use count and the global counts.
package camera

import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

class TrackedSurface(@JvmField val terminationFuture: Future<*>) {
    @JvmField
    val lock = Any()

    @JvmField
    var closed: Boolean = false

    @JvmField
    var useCount = 0

    fun printCounts(used: Int, total: Int, message: String) {
        logging.TagLog.write("DeferrableSurface", "$message[total_surfaces=$total, used_surfaces=$used]($this)")
    }

    companion object {
        @JvmField
        val usedCount = AtomicInteger()

        @JvmField
        val totalCount = AtomicInteger()
    }
}
