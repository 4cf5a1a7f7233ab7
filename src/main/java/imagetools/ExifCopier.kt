/*
 * Copies a fixed set of Exif attribute names from one document to another, then saves the target
 * once.
 */
package imagetools

import exifsupport.ExifDocument

/** Copies the Exif attributes that survive a resize from one image to another. */
class ExifCopier {
    companion object {
        private val ATTRIBUTES = listOf(
            "FNumber", "ExposureTime", "ISOSpeedRatings", "GPSAltitude", "GPSAltitudeRef", "FocalLength",
            "GPSDateStamp", "WhiteBalance", "GPSProcessingMethod", "GPSTimeStamp", "DateTime", "Flash",
            "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "Make", "Model", "Orientation"
        )

        @JvmStatic
        fun copyExif(oldExif: ExifDocument, newExif: ExifDocument) {
            for (attribute in ATTRIBUTES) {
                // An attribute missing from the source is skipped, so the target keeps its own
                // value for it.
                oldExif.getAttribute(attribute)?.let { newExif.setAttribute(attribute, it) }
            }
            // Runs even when nothing was copied.
            newExif.saveAttributes()
        }
    }
}
