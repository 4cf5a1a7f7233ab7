// Stands in for an R8-merged holder; here Flutter's TextInputPlugin.InputTarget: type (a), client id (b) and a flag (c).
package G0

class d1_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Boolean)
