// Stand-in for Media3's ExtractorsFactory (R8-renamed): `d` = createExtractors.
package J3

interface s_2 {
    fun d(): Array<p_2>
}
