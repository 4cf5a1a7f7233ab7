// Stand-in for Media3's TrackGroup (not served).
package mediacommon

class MediaTrackGroup(vararg formats: TrackFormat) {
    @JvmField
    val formats: Array<TrackFormat> = arrayOf(*formats)

    @JvmField
    val length = formats.size
}
