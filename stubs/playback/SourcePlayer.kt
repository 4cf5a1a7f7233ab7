// Stand-in for a video player plugin's player on a source (the player engine, not rebuilt).
package playback

class SourcePlayer(@JvmField val source: PlayerSource) : Player
