// Stands in for Media3's playback entry (guess: the DRM session's playback data).
package playback

class PlaybackEntry(val id: String)
