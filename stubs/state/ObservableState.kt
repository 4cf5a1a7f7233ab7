// Compose's State under a renamed name: the runtime's own.
package state

typealias ObservableState = androidx.compose.runtime.State<*>
