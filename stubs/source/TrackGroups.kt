// Stands in for Media3's TrackGroupArray.
package source

import media.TrackSet

class TrackGroups(private val groups: Array<TrackSet?>) {
    val length: Int get() = groups.size

    /**
     * Can give null, unlike Media3's TrackGroupArray.
     */
    fun get(index: Int): TrackSet? = groups[index]

    fun toList(): List<TrackSet?> = groups.toList()
}
