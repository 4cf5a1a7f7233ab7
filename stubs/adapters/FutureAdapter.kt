// Stand-in for the renamed androidx.concurrent CallbackToFutureAdapter: the real type.
package adapters

typealias FutureAdapter = androidx.concurrent.futures.CallbackToFutureAdapter
