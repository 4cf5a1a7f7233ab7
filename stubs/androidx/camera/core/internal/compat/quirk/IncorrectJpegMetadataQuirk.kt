// Stand-in for CameraX's IncorrectJpegMetadataQuirk (not served): its presence asks for the JPEG trim.
package androidx.camera.core.internal.compat.quirk

class IncorrectJpegMetadataQuirk
