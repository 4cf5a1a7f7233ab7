// Stand-in for Media3's renamed platform-builder helper: the framework's NetworkEvent builder.
package metrics

import android.media.metrics.NetworkEvent

object MetricsBuilders {
    @JvmStatic
    fun newNetworkEventBuilder(): NetworkEvent.Builder = NetworkEvent.Builder()
}
