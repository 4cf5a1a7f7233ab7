// Stand-in for an R8-merged lambda (kind 23: the transcoder's force-EOS condition for a track);
// its body is not in the code, so it only keeps what it is given.
package B0

class o_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
