// Stand-in for Media3's Tracks.Group (not served): a group, its track type and which tracks are selected.
package mediacommon

class TrackGroupState(@JvmField val mediaTrackGroup: MediaTrackGroup, @JvmField val type: Int, @JvmField val trackSelected: BooleanArray) {
    @JvmField
    val length = mediaTrackGroup.length
}
