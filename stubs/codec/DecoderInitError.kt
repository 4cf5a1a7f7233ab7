// Stand-in for Media3's MediaCodecRenderer.DecoderInitializationException (not served).
package codec

class DecoderInitError(@JvmField val diagnosticInfo: String?) : Exception()
