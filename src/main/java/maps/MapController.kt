/*
 * Pairs a map id with the notifier told when that map's loading starts or stops.
 */
package maps

/** A map and the notifier that reports its loading state. */
class MapController(@JvmField val mapId: Int, @JvmField val loadingNotifier: LoadingNotifier) {
    fun interface LoadingNotifier {
        fun setLoading(mapId: Int, isLoading: Boolean)
    }
}
