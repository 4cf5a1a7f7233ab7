// Stand-in for the R8-renamed kotlinx.serialization PluginExceptionsKt: hands on to the real one,
// which always throws MissingFieldException.
package Pg

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

object P_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun h(seen: Int, goldenMask: Int, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)
}
