// concurrent-futures' CallbackToFutureAdapter.Resolver under a renamed name (chainFuture =
// attachCompleter).
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

interface FutureResolver<T> : CallbackToFutureAdapter.Resolver<T> {
    fun chainFuture(completer: Completer<T>): Any

    override fun attachCompleter(completer: Completer<T>): Any? = chainFuture(completer)
}
