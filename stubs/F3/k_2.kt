// Stand-in for Media3's Loader.Callback (R8-renamed): d = onLoadCompleted, p = onLoadCanceled,
// I = onLoadError.
package F3

import java.io.IOException

interface k_2 {
    fun d(loadable: m, elapsedRealtimeMs: Long, loadDurationMs: Long)
    fun p(loadable: m, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)
    fun I(loadable: m, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): i_2?
}
