// Stand-in for Media3's MediaItem (not served): what to play.
package mediasource

class MediaInfo(@JvmField val uri: String)
