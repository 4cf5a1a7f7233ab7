// Stand-in for the R8-renamed kotlinx.serialization Decoder: wraps the real one.
package Og

import kotlinx.serialization.encoding.Decoder

class c_2(@JvmField val real: Decoder) {
    /** beginStructure */
    fun c(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): a_2 = a_2(real.beginStructure(descriptor))
}
