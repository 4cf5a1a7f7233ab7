// Stand-in for the transcoder's ignore-EOS data sink wrapper (R8-renamed): keeps the sink and the
// condition.
package d8

class a_2(@JvmField val sink: Any?, @JvmField val ignore: () -> Boolean)
