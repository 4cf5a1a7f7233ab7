// Stand-in for the renamed CallbackToFutureAdapter.Completer: the real type.
package futureadapter

typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
