// Stands in for Media3's TrackGroup: an id.
package media

data class TrackSet(val id: String)
