// Stand-in for Media3's Format (not served): size and DRM data; -1 is unknown.
package mediacommon

class TrackFormat(@JvmField val width: Int = -1, @JvmField val height: Int = -1, @JvmField val drmInitData: DrmData? = null) {
    fun pixelCount(): Int = if (width == -1 || height == -1) -1 else width * height
}
