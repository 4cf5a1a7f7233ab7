// Stand-in for the transcoder's per-track time interpolator (R8-renamed): keeps its track.
package V9

class g_2(@JvmField val index: Int, @JvmField val timer: ca.TrackTimer, @JvmField val type: U9.c_2) : la.b_2
