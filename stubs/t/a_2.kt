// Stand-in for androidx.arch.core's Function (R8-renamed): `apply` maps its input.
package t

interface a_2 {
    fun apply(input: Any?): Any?
}
