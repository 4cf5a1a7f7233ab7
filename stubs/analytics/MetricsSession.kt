// Stand-in for the framework's PlaybackSession (its metrics service is absent here): keeps the events it is given.
package analytics

import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent

class MetricsSession {
    val events = ArrayList<Any>()

    fun reportPlaybackErrorEvent(event: PlaybackErrorEvent) { events.add(event) }

    fun reportNetworkEvent(event: NetworkEvent) { events.add(event) }

    fun reportPlaybackStateEvent(event: PlaybackStateEvent) { events.add(event) }

    fun reportTrackChangeEvent(event: TrackChangeEvent) { events.add(event) }
}
