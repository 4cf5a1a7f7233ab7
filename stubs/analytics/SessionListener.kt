// Stand-in for Media3's PlaybackSessionManager.Listener (not served).
package analytics

interface SessionListener {
    fun onSessionFinished(eventTime: EventSnapshot, sessionId: String)
}
