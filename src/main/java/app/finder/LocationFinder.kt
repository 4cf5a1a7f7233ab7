/*
 * Records location searches: running a LocationSearch stores its location and distance as the
 * view's lastSearch.
 */
package app.finder

import app.geo.UserLocation
import kotlinx.coroutines.CoroutineScope

/** Finds places near a location; [searchScope] runs its searches, [lastSearch] is the last one run. */
class LocationFinderView(val searchScope: CoroutineScope?) {
    /**
     * Null until the first search runs; each run overwrites it, so only the latest pair remains.
     */
    var lastSearch: Pair<UserLocation, Double>? = null
}

/** Searches around [location] within [distance] for [view]. */
class LocationSearch(val view: LocationFinderView, val location: UserLocation, val distance: Double, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.lastSearch = location to distance
    }
}
