// Stand-in for androidx.compose.runtime.State under this name: the real one.
package app.runtime

typealias ObservableState = androidx.compose.runtime.State<*>
