// Stand-in for the transcoder's Pipeline (R8-renamed): a name and its steps.
package ba

class f_2(@JvmField val name: String, @JvmField val steps: List<Any?>)
