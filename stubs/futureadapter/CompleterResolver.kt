// Stand-in for the renamed CallbackToFutureAdapter.Resolver: the real type.
package futureadapter

typealias CompleterResolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
