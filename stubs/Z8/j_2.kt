// Stand-in for Gson's ObjectConstructor (R8-renamed): `a` = construct.
package Z8

interface j_2 {
    fun a(): Any
}
