// Stand-in for the R8-renamed kotlinx.serialization CompositeDecoder: wraps the real one.
package Og

import Lg.toReal
import kotlinx.serialization.encoding.CompositeDecoder

class a_2(private val real: CompositeDecoder) {
    /** decodeElementIndex: -1 when the structure ends. */
    fun C(descriptor: Ng.g_2): Int = real.decodeElementIndex(descriptor)

    /** decodeStringElement */
    fun s(descriptor: Ng.g_2, index: Int): String = real.decodeStringElement(descriptor, index)

    /** decodeSerializableElement */
    fun <T> n(descriptor: Ng.g_2, index: Int, serializer: Lg.a_2<T>, previousValue: T?): T =
        real.decodeSerializableElement(descriptor, index, serializer.toReal(), previousValue)

    /** endStructure */
    fun d(descriptor: Ng.g_2) = real.endStructure(descriptor)
}
