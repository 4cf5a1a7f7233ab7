// Stand-in for Media3's renamed platform-builder helper: the framework's metrics builders.
package analytics

import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent

object MetricsApi {
    @JvmStatic
    fun setDrmType(builder: PlaybackMetrics.Builder, drmType: Int) {
        builder.setDrmType(drmType)
    }

    @JvmStatic
    fun newErrorEventBuilder(): PlaybackErrorEvent.Builder = PlaybackErrorEvent.Builder()

    @JvmStatic
    fun newStateEventBuilder(): PlaybackStateEvent.Builder = PlaybackStateEvent.Builder()
}
