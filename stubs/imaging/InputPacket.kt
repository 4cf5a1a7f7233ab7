// Stand-in for CameraX's Image2JpegBytes.In (not served): a packet and the JPEG quality.
package imaging

import packets.ImagePacket

class InputPacket(@JvmField val packet: ImagePacket, @JvmField val jpegQuality: Int)
