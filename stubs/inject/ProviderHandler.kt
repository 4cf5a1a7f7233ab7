// Stands in for Firebase's Deferred.DeferredHandler.
package inject

fun interface ProviderHandler {
    fun onProvided(provider: ValueProvider)
}
