// Stand-in for Media3's PlaybackException (not served): an error with its code.
package exoplayer

open class PlaybackError(message: String?, cause: Throwable?, @JvmField val errorCode: Int) : Exception(message, cause)
