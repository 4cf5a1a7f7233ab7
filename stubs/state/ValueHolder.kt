// Stands in for the R8-renamed Compose State: the real one.
package state

typealias ValueHolder = androidx.compose.runtime.State<Any?>
