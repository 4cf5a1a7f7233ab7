// Stand-in for Media3's ExoPlaybackException (not served): type 1 is a renderer error.
package exoplayer

class PlayerException(errorCode: Int, @JvmField val type: Int, @JvmField val rendererFormatSupport: Int, cause: Throwable?) :
    PlaybackError(null, cause, errorCode)
