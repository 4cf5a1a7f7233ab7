// Stand-in for the renamed kotlinx.serialization SerialDescriptor: the real type.
package app.serialization

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
