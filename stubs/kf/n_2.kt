// Stands in for Flutter's TextInputChannel.TextEditState: text (a), selection (b, c) and composing region (d, e).
package kf

data class n_2(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int)
