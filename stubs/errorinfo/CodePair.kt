// Stand-in for Media3's MediaMetricsListener.ErrorInfo (not served): reported code and sub-code.
package errorinfo

data class CodePair(val errorCode: Int, val subErrorCode: Int, val flag: Boolean)
