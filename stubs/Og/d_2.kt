// Stand-in for the R8-renamed kotlinx.serialization Encoder: wraps the real one.
package Og

import kotlinx.serialization.encoding.Encoder

class d_2(@JvmField val real: Encoder) {
    /** beginStructure */
    fun c(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): b_2 = b_2(real.beginStructure(descriptor))
}
