// Stand-in for the transcoder's forcing-EOS data source wrapper (R8-renamed): keeps the source and
// the condition.
package da

class b_2(@JvmField val source: ia.c_2, @JvmField val force: Any?) : ia.c_2
