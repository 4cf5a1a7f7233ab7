// Stand-in for Media3's DefaultPlaybackSessionManager (not served): sessions per media period, one current.
package analytics;

import java.util.HashMap;
import java.util.List;

public class PlaybackSessionManager {
    public SessionListener listener;
    public Object currentTimeline;
    public final HashMap<String, SessionDescriptor> sessions = new HashMap<>();
    public String currentSessionId;

    public void clearCurrentSession(SessionDescriptor session) {
        session.isActive = false;
        currentSessionId = null;
    }

    /** With no current session, the session of the event's period becomes current. */
    public void updateCurrentSession(EventSnapshot eventTime) {
        if (currentSessionId == null && eventTime.mediaPeriodId != null) {
            SessionDescriptor session = sessions.get(getSessionForMediaPeriodId(eventTime.timeline, eventTime.mediaPeriodId));
            session.isCreated = true;
            session.isActive = true;
            currentSessionId = session.sessionId;
        }
    }

    public void updateSessions(EventSnapshot eventTime) {
        if (eventTime.mediaPeriodId != null) {
            sessions.get(getSessionForMediaPeriodId(eventTime.timeline, eventTime.mediaPeriodId)).isCreated = true;
        }
        updateCurrentSession(eventTime);
    }

    /** The id of the period's session, made on first use. */
    public String getSessionForMediaPeriodId(Object timeline, Object periodId) {
        for (SessionDescriptor session : sessions.values()) {
            if (session.periodUid.equals(periodId)) {
                return session.sessionId;
            }
        }
        // Media3 uses random ids and matches by window and period; this stub derives the id from
        // the period and matches on that alone.
        String id = "session-" + periodId;
        sessions.put(id, new SessionDescriptor(id, ((List<?>) timeline).indexOf(periodId), periodId));
        return id;
    }
}
