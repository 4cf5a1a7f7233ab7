// Stand-in for androidx.compose.runtime.MutableState<Boolean> under this name: the real one.
package app.dispatch

typealias WrapperParcelB = androidx.compose.runtime.MutableState<Boolean>
