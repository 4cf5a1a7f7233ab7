/*
 * Writes strings unchanged but rewrites them on read. The decoded text passes through each regex
 * rule in list order, and each rule replaces every match in the previous rule's output. Encoding
 * and then decoding may therefore return different text.
 */
package app.work

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MarkdownStringSerializer : KSerializer<String> {

    /**
     * The primitive STRING kind makes formats treat the value as a plain string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("MarkdownToHtml", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

    // Applies every regex replacement rule to the decoded string, in order.
    override fun deserialize(decoder: Decoder): String =
        MarkdownRules.rules.fold(decoder.decodeString()) { string, (regex, replace) ->
            regex.replace(string, replace)
        }
}
