// Stands in for Media3's MediaCodecAdapter.Configuration: codec info, format, surface, crypto and the load controller.
package camera

class CodecConfiguration(val codecInfo: Any?, val format: Any?, val surface: Any?, val crypto: Any?, val controller: Any?)
