// Stand-in for CameraX's ForwardingImageReaderListener source (not served): the source it wraps.
package imaging

import cameraimpl.ImageSource

class ForwardingImageSource(@JvmField val source: ImageSource) : ImageSource
