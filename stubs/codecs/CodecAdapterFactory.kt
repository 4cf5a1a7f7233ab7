// Stands in for Media3's MediaCodecAdapter.Factory.
package codecs

import adapters.CodecAdapter
import camera.CodecConfiguration

interface CodecAdapterFactory {
    fun createCodec(configuration: CodecConfiguration): CodecAdapter
}
