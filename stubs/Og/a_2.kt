// Stand-in for the R8-renamed kotlinx.serialization CompositeDecoder: wraps the real one.
package Og

import Lg.toReal
import kotlinx.serialization.encoding.CompositeDecoder

class a_2(private val real: CompositeDecoder) {
    /** decodeElementIndex: -1 when the structure ends. */
    fun C(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): Int = real.decodeElementIndex(descriptor)

    /** decodeStringElement */
    fun s(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): String = real.decodeStringElement(descriptor, index)

    /** decodeSerializableElement */
    fun <T> n(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, serializer: Lg.a_2<T>, previousValue: T?): T =
        real.decodeSerializableElement(descriptor, index, serializer.toReal(), previousValue)

    /** endStructure */
    fun d(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) = real.endStructure(descriptor)
}
