// Stand-in for CameraX's Exif (not served): the Exif read from an image.
package metadata

import exifsupport.ExifDocument

class ExifInfo(@JvmField val exif: ExifDocument)
