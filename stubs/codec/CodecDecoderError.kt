// Stand-in for Media3's MediaCodecDecoderException (not served): the error code it carries.
package codec

class CodecDecoderError(@JvmField val errorCode: Int) : Exception()
