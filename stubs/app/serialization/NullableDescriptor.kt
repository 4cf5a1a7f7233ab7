// Stand-in for kotlinx.serialization's SerialDescriptorForNullable (internal there).
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Unlike kotlinx.serialization's, serialName here lacks the appended "?".
 */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class NullableDescriptor(val original: SerialDescriptor) : SerialDescriptor by original {
    override val isNullable: Boolean get() = true
}
