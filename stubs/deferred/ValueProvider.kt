// Stand-in for the renamed Firebase inject.Provider: the real type from firebase-components.
package deferred

typealias ValueProvider = com.google.firebase.inject.Provider<Any?>
