// Stand-in for the transcoder's Pipeline.Builder (R8-renamed): `a` is the chain of steps.
package ba

class d_2(@JvmField val a: List<Any?>)
