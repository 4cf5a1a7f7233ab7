// Stand-in for the R8-renamed kotlinx.serialization PluginGeneratedSerialDescriptor (internal
// there): a class descriptor whose elements are added one by one with k().
package Pg

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(SealedSerializationApi::class)
class S_2(
    override val serialName: String,
    private val generatedSerializer: z_2<*>?,
    override val elementsCount: Int,
) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    // Read on first use: the serializer that owns this descriptor is still being built here.
    private val childDescriptors by lazy { generatedSerializer?.c()?.map { it.d() } ?: emptyList() }

    override val kind: SerialKind get() = StructureKind.CLASS

    /** addElement */
    fun k(name: String, isOptional: Boolean) {
        names += name
        optional += isOptional
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME

    /**
     * Always empty here, where the real descriptor keeps the annotations pushed for each element.
     */
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = childDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = optional[index]

    /**
     * Lists names only, without the real one's element serial names.
     */
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
