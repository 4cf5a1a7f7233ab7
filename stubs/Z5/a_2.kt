// Stand-in for DataTransport's PriorityMapping (R8-renamed): `b` = valueOf(the stored int).
package Z5

import com.google.android.datatransport.Priority

object a_2 {
    @JvmStatic
    fun b(value: Int): Priority = Priority.entries.getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
