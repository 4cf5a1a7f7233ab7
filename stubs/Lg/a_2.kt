// Stand-in for the R8-renamed kotlinx.serialization KSerializer: a = deserialize, b = serialize,
// d = descriptor. toReal() hands one to the real kotlinx.serialization.
package Lg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

interface a_2<T> {
    fun a(decoder: Og.c_2): T

    fun b(encoder: Og.d_2, value: T)

    fun d(): kotlinx.serialization.descriptors.SerialDescriptor
}

/** This serializer as a real KSerializer, so the real formats can run it. */
@Suppress("UNCHECKED_CAST")
fun <T> a_2<T>.toReal(): KSerializer<T> = this as? KSerializer<T> ?: object : KSerializer<T> {
    override val descriptor get() = d()

    override fun deserialize(decoder: Decoder): T = a(Og.c_2(decoder))

    override fun serialize(encoder: Encoder, value: T) = b(Og.d_2(encoder), value)
}
