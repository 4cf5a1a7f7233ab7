// Stands in for Media3's MediaCodecInfo: the codec's name and whether it supports detached surfaces.
package codecs

class CodecInfo(val name: String, val detachedSurfaceSupported: Boolean)
