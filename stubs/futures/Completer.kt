// concurrent-futures' CallbackToFutureAdapter.Completer under a renamed name: the library's own.
package futures

typealias Completer<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>
