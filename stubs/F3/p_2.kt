// Stand-in for Media3's Loader (R8-renamed): e = DONT_RETRY.
package F3

object p_2 {
    @JvmField val e = i_2(2, -9223372036854775807L)
}
