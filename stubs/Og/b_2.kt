// Stand-in for the R8-renamed kotlinx.serialization CompositeEncoder: wraps the real one.
package Og

import Lg.toReal
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Only three CompositeEncoder calls pass through here: string elements, serializable elements and
 * endStructure. The real CompositeEncoder also encodes Int, Boolean and other primitive elements,
 * which this stub does not offer.
 */
class b_2(private val real: CompositeEncoder) {
    /** encodeStringElement */
    fun t(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, value: String) = real.encodeStringElement(descriptor, index, value)

    /** encodeSerializableElement */
    fun <T> l(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, serializer: Lg.a_2<T>, value: T) =
        real.encodeSerializableElement(descriptor, index, serializer.toReal(), value)

    /** endStructure */
    fun d(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) = real.endStructure(descriptor)
}
