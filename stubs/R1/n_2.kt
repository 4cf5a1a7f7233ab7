// Stand-in for Compose's TextUnitType (R8-renamed): a = equals of two packed types.
package R1

object n_2 {
    @JvmStatic
    fun a(type: Long, other: Long): Boolean = type == other
}
