// Stand-in for CameraX's SurfaceRequest (not served): its dynamic range.
package camera

class SurfaceRequestHandle(@JvmField val range: Range) {
    /** CameraX's DynamicRange: encoding 1 is SDR. */
    class Range(@JvmField val encoding: Int, @JvmField val bitDepth: Int) {
        /**
         * Skips CameraX's fully-specified check.
         */
        fun isHdr10Bit(): Boolean = encoding != 1 && bitDepth == 10
    }
}
