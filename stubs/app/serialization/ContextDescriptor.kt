// Stand-in for kotlinx.serialization's ContextDescriptor (private there): a descriptor with its captured class.
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * serialName lacks kotlinx.serialization's <class name> suffix here.
 */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class ContextDescriptor(val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original
