// Stand-in for CameraX's SafeCloseImageReaderProxy (not served): the source it wraps.
package camera

import cameraimpl.ImageSource

class GuardedImageSource(@JvmField val source: ImageSource) : ImageSource
