// Stand-in for the R8-renamed kotlinx.serialization SerialDescriptor: the real type.
package Ng

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
