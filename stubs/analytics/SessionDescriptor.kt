// Stand-in for Media3's DefaultPlaybackSessionManager.SessionDescriptor (not served).
package analytics

class SessionDescriptor(@JvmField val sessionId: String, @JvmField val windowIndex: Int, @JvmField val periodUid: Any?) {
    @JvmField
    var isCreated = false

    @JvmField
    var isActive = false

    /** The session lives on while its period is still in the new timeline. */
    fun tryResolvingToNewTimeline(oldTimeline: Any?, newTimeline: Any?): Boolean =
        (newTimeline as List<*>?)?.contains(periodUid) == true

    /** A later window means the session's own has ended. */
    fun isFinishedAtEventTime(eventTime: EventSnapshot): Boolean = eventTime.windowIndex > windowIndex
}
