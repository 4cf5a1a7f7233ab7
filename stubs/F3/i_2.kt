// Stand-in for Media3's Loader.LoadErrorAction (R8-renamed): whether to retry, after a delay.
package F3

class i_2(@JvmField val type: Int, @JvmField val retryDelayMillis: Long)
