// Stands in for Media3's MediaPeriod: its track groups, readable once prepared.
package source

open class Period(private val groups: TrackGroups) {
    var prepared = false

    val trackGroups: TrackGroups get() = groups

    fun assertPrepared() = check(prepared)
}
