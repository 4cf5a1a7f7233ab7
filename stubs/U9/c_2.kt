// Stand-in for the transcoder's TrackType (R8-renamed): audio first, then video.
package U9

enum class c_2 { AUDIO, VIDEO }
