// Stand-in for Firebase's ComponentFactory (R8-renamed): `c` = create.
package P7

interface d_2 {
    fun c(container: r_2): Any
}
