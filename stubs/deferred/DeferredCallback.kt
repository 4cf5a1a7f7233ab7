// Stand-in for the renamed Firebase Deferred.DeferredHandler: the real type from firebase-components.
package deferred

typealias DeferredCallback = com.google.firebase.inject.Deferred.DeferredHandler<Any?>
