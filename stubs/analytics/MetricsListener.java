// Stand-in for Media3's MediaMetricsListener (not served): its state and the events it reports.
package analytics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import exoplayer.PlaybackError;
import mediacommon.TrackFormat;
import mediasource.ValueBundle;

public class MetricsListener {
    public final Context context;
    public final PlaybackSessionManager sessionManager = new PlaybackSessionManager();
    public final MetricsSession playbackSession = new MetricsSession();
    public final long startTimeMs;
    public PlaybackMetrics.Builder metricsBuilder;
    public int discontinuityReason;
    public int audioUnderruns;
    public PlaybackError pendingPlayerError;
    public int ioErrorType;
    public boolean reportedEventsForCurrentSession;
    public TrackFormat currentVideoFormat;
    public TrackFormat currentAudioFormat;
    public TrackFormat currentTextFormat;
    public ValueBundle pendingVideoFormat;
    public ValueBundle pendingAudioFormat;
    public ValueBundle pendingTextFormat;
    public int currentNetworkType;
    public boolean isSeeking;
    public boolean hasFatalError;
    public int currentPlaybackState;
    public Object timelinePeriodId;

    public MetricsListener(Context context, long startTimeMs) {
        this.context = context;
        this.startTimeMs = startTimeMs;
    }

    /** Notes the period the metrics describe. */
    public void maybeUpdateTimelineMetadata(Object timeline, Object periodId) {
        // Media3 also fills the metrics builder from the timeline; this stub only stores the
        // period id.
        timelinePeriodId = periodId;
    }

    /** A pending format is reported once its session is the current one. */
    public boolean canReportPendingFormatUpdate(ValueBundle pending) {
        return pending != null && pending.sessionId.equals(sessionManager.currentSessionId);
    }

    public void reportTrackChangeEvent(int type, long timeMs, TrackFormat format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type)
            .setTimeSinceCreatedMillis(timeMs - startTimeMs);
        if (format != null) {
            // Media3 maps the reason through getTrackChangeReason and sets many more format
            // fields; this stub passes it raw and sets only width and height.
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON).setTrackChangeReason(reason);
            if (format.width != -1) {
                builder.setWidth(format.width);
            }
            if (format.height != -1) {
                builder.setHeight(format.height);
            }
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        }
        reportedEventsForCurrentSession = true;
        playbackSession.reportTrackChangeEvent(builder.build());
    }
}
